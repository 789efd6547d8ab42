/*
 * Holds the plate's single item stack, how many bites remain on its current item and its turn in
 * degrees, and turns these into a redstone level. Each setter marks the entity dirty and asks the
 * world to update listeners with flag 3, so the change is saved and pushed to clients through the
 * update packet built from the same NBT. getInventory returns the stored stack itself, so callers
 * that change its count in place must mark the entity dirty on their own.
 */
package missing.how_wonderful.net.block.entity;

import missing.how_wonderful.net.HowWonderfulBlockEntityTypes;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class PlateBlockEntity extends class_2586 {
    private class_1799 inventory = class_1799.field_8037;

    public PlateBlockEntity(class_2338 pos, class_2680 state) {
        super(HowWonderfulBlockEntityTypes.PLATE, pos, state);
    }

    public class_238 getRenderBoundingBox() {
        // A box one block wide grown by half a block on every side, so 2 by 2 by 2 around the
        // block.
        return new class_238(this.method_11016()).method_1014(0.5);
    }

    public class_1799 getInventory() {
        return inventory;
    }

    public void setInventory(class_1799 stack) {
        inventory = stack;
        // Any new stack, an empty one included, starts at three bites.
        bitesLeft = 3;
        method_5431();
        if (field_11863 != null) {
            // Old and new state are the same, so this only pushes the entity's data to clients.
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }

    }

    /**
     * Fork uses left on the top item; Plate finishes an item when it sees 1.
     */
    private int bitesLeft = 3;

    public int getBitesLeft() {
        return bitesLeft;
    }

    public void setBitesLeft(int bitesLeft) {
        this.bitesLeft = bitesLeft;
        method_5431();
        if (field_11863 != null) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }
    /**
     * Degrees, which Plate keeps at 0 to 315 in steps of 45.
     */
    private int rotation = 0;

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
        method_5431();
        if (field_11863 != null) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    // Each 45 degree step of rotation raises the signal by 2, starting at 1
    public int calculateRedstonePower() {
        // An empty plate gives 0 at any rotation.
        if (inventory.method_7960()) return 0;
        // Rotation is kept in 45 degree steps below 360, so turns is 0 to 7 and the result 1 to
        // 15.
        int turns = rotation / 45;
        // For example, rotation 90 gives turns 2 and power 5.
        return 1 + (turns * 2);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        nbt.method_10569("Rotation", rotation);
        nbt.method_10569("BitesLeft", bitesLeft);
        // An empty stack is left out, and reading then falls back to empty.
        if (!inventory.method_7960()) {
            nbt.method_10566("Inventory", inventory.method_57358(registryLookup));
        }
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        rotation = nbt.method_10550("Rotation");
        // Data without BitesLeft falls back to three bites; a missing Rotation reads as 0.
        bitesLeft = nbt.method_10545("BitesLeft") ? nbt.method_10550("BitesLeft") : 3;
        if (nbt.method_10545("Inventory")) {
            // A stack that fails to decode also becomes empty.
            inventory = class_1799.method_57360(registryLookup, nbt.method_10562("Inventory")).orElse(class_1799.field_8037);
        } else {
            inventory = class_1799.field_8037;
        }
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        // Clients receive this entity's data in an update packet built from method_16887.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // Chunk data for clients is the full saved NBT, including stack, bites and rotation.
        return method_38244(registryLookup);
    }
}
