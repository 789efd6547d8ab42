/*
 * Defines a small floor block that holds one item stack in a PlateBlockEntity and gives a redstone
 * signal based on how far that stack has been turned. A use on the block runs through ordered
 * checks: sneaking turns a non-empty plate by 45 degrees, a fork takes a bite of edible contents,
 * a matching held stack is merged in, an empty plate takes the whole held stack, and otherwise the
 * contents go back to the player. Each change that can alter the signal notifies the neighbors of
 * both the plate and the block under it. The plate needs a solid top face beneath it, breaks on a
 * scheduled tick when that support goes, and scatters its contents when replaced by another block.
 */
package missing.how_wonderful.net.block.custom;

import com.mojang.serialization.MapCodec;

import missing.how_wonderful.net.HowWonderfulItems;
import missing.how_wonderful.net.HowWonderfulTags;
import missing.how_wonderful.net.block.entity.PlateBlockEntity;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9334;

public class Plate extends class_2237 {
    /**
     * Outline box 12 by 12 pixels and 1 pixel tall, inset 2 pixels from each side in the block's 0
     * to 16 coordinates.
     */
    private static final class_265 SHAPE = class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 1.0, 14.0);

    public Plate(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        class_2586 blockEntity = world.method_8321(pos);
        // Without the expected block entity the use passes and nothing is changed.
        if (!(blockEntity instanceof PlateBlockEntity plateEntity)) return class_1269.field_5811;

        class_1799 heldItem = player.method_6047();
        // This is the stored stack itself, not a copy, so the count changes below act on the
        // plate's contents directly.
        class_1799 currentItem = plateEntity.getInventory();

        // Sneaking turns the plate, which changes its redstone output
        if (player.method_5715()) {
            // An empty plate cannot be turned, and a sneaking use then passes without falling
            // through to the other branches.
            if (!currentItem.method_7960()) {
                // Rotation steps through 0, 45, ... 315 and wraps: 315 + 45 = 360, and 360 % 360 =
                // 0, so one more turn from 315 drops the signal from 15 back to 1.
                int nextRotation = (plateEntity.getRotation() + 45) % 360;
                plateEntity.setRotation(nextRotation);
                world.method_8452(pos, this);
                // The block below is notified too, since the strong signal is given only to it
                // (see method_9603) and it can pass the signal on.
                world.method_8452(pos.method_10074(), this);
                return class_1269.field_5812;
            } else {
                return class_1269.field_5811;
            }
        }

        // The fork only works on contents that carry a food component and are not tagged inedible;
        // other contents fall through to merging or taking.
        if (heldItem.method_31574(HowWonderfulItems.FORK) && !currentItem.method_7960() && currentItem.method_57826(class_9334.field_50075)
                && !currentItem.method_31573(HowWonderfulTags.INEDIBLE)) {

            // Bites are counted only on the server, whose setters push the result to clients.
            if (!world.field_9236) {
                int currentBites = plateEntity.getBitesLeft();

                world.method_8396(null, pos, class_3417.field_20614, class_3419.field_15248, 1.0F,
                        world.field_9229.method_43057() * 0.1F + 0.9F);
                if (world instanceof class_3218 serverWorld) {
                    // Five item particles of the food rise from just above the plate's center.
                    serverWorld.method_14199(new class_2392(class_2398.field_11218, currentItem),
                            pos.method_10263() + 0.5, pos.method_10264() + 0.15, pos.method_10260() + 0.5,
                            5, 0.1, 0.05, 0.1, 0.05);
                }

                // The last bite eats one item from the stack
                if (currentBites <= 1) {
                    // Bites run 3, 2, 1: the third fork use sees 1 here and finishes one item, so
                    // each item takes three uses. A one-item copy is finished so the player gets
                    // its effect before the plate's own count is touched.
                    class_1799 singlePortion = currentItem.method_46651(1);
                    class_1799 remainder = singlePortion.method_7909().method_7861(singlePortion, world, player);
                    // A leftover stack returned by finishing goes to the player unless it is empty
                    // or the same item as the food.
                    if (!remainder.method_7960() && !remainder.method_31574(currentItem.method_7909())) {
                        player.method_31548().method_7398(remainder);
                    }
                    currentItem.method_7934(1);

                    // An emptied plate has its rotation reset to 0, and its signal becomes 0 since
                    // calculateRedstonePower returns 0 for empty contents.
                    if (currentItem.method_7960()) {
                        plateEntity.setInventory(class_1799.field_8037);
                        plateEntity.setRotation(0);
                    } else {
                        // Remaining items start again at three bites; setInventory also sets 3 and
                        // pushes the change to clients.
                        plateEntity.setBitesLeft(3);
                        plateEntity.setInventory(currentItem);
                    }

                    world.method_8452(pos, this);
                    world.method_8452(pos.method_10074(), this);
                } else {
                    // A bite that does not finish an item leaves the signal unchanged, so no
                    // neighbors are notified.
                    plateEntity.setBitesLeft(currentBites - 1);
                }
            }
            // Returned on the client as well, so the use counts as handled there even though only
            // the server changed anything.
            return class_1269.field_5812;
        }

        // Merging needs the same item and components; e.g. 60 on the plate with a maximum of 64
        // and 10 held moves min(4, 10) = 4, leaving 6 in hand.
        if (!currentItem.method_7960() && !heldItem.method_7960() && class_1799.method_31577(currentItem, heldItem)) {
            int spaceLeft = currentItem.method_7914() - currentItem.method_7947();
            // A full plate stack skips this branch and reaches the last one, which hands the whole
            // stack back.
            if (spaceLeft > 0) {
                int amountToTransfer = Math.min(spaceLeft, heldItem.method_7947());
                currentItem.method_7933(amountToTransfer);
                heldItem.method_7934(amountToTransfer);

                // The stack was changed in place and no setter ran, so the entity is marked dirty
                // here.
                plateEntity.method_5431();
                world.method_8452(pos, this);
                world.method_8452(pos.method_10074(), this);
                return class_1269.field_5812;
            }
        }

        if (currentItem.method_7960() && !heldItem.method_7960()) {
            // The whole held stack is split off, leaving the hand empty, and setInventory starts
            // it at three bites.
            plateEntity.setInventory(heldItem.method_7971(heldItem.method_7947()));
            world.method_8452(pos, this);
            world.method_8452(pos.method_10074(), this);
            return class_1269.field_5812;
        }

        // Reached when the plate holds something and no earlier branch applied: an empty hand, a
        // non-matching held item, or a full matching stack.
        if (!currentItem.method_7960()) {
            if (!world.field_9236) {
                // The stack is given to the player on the server only, so the client doesn't
                // produce a second copy; what doesn't fit is dropped.
                player.method_31548().method_7398(currentItem);
            }
            // Cleared on both sides; rotation returns to 0 so the next stack starts at signal 1.
            plateEntity.setInventory(class_1799.field_8037);
            plateEntity.setRotation(0);
            world.method_8452(pos, this);
            world.method_8452(pos.method_10074(), this);
            return class_1269.field_5812;
        }

        // Empty plate and empty hand: the use passes.
        return class_1269.field_5811;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 blockPosBelow = pos.method_10074();
        class_2680 blockStateBelow = world.method_8320(blockPosBelow);
        // Placement needs the top face of the block below to be a solid full square.
        return blockStateBelow.method_26206(world, blockPosBelow, class_2350.field_11036);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only a change below can remove support; the break is scheduled one tick later instead of
        // happening during the neighbor update.
        if (direction == class_2350.field_11033 && !state.method_26184(world, pos)) {
            world.method_39279(pos, this, 1);
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Support is checked again when the tick runs, so a plate whose support came back stays;
        // otherwise it breaks and drops.
        if (!state.method_26184(world, pos)) {
            world.method_22352(pos, true);
        }
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Runs only when the position becomes a different block, so the contents scatter once,
        // centered and 0.1 above the base.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof PlateBlockEntity plateEntity) {
                class_1799 stack = plateEntity.getInventory();
                if (!stack.method_7960()) {
                    class_1264.method_5449(world, pos.method_10263() + 0.5, pos.method_10264() + 0.1, pos.method_10260() + 0.5, stack);
                }
            }
            // Both the plate's neighbors and those of the block below are told, so any signal the
            // plate gave is recomputed without it.
            world.method_8452(pos, this);
            world.method_8452(pos.method_10074(), this);
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    protected boolean method_9506(class_2680 state) {
        // Marks the block as a power source so the two power methods below are consulted.
        return true;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // The down direction gets no weak signal; every other direction reads the plate's computed
        // power.
        if (direction == class_2350.field_11033) return 0;
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof PlateBlockEntity plateEntity) {
            return plateEntity.calculateRedstonePower();
        }
        return 0;
    }

    @Override
    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Strong power is given only for the up direction, with the same value as the weak power.
        if (direction == class_2350.field_11036) return method_9524(state, world, pos, direction);
        return 0;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected MapCodec<? extends Plate> method_53969() {
        // The codec rebuilds the block from its settings through the constructor.
        return method_54094(Plate::new);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PlateBlockEntity(pos, state);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
