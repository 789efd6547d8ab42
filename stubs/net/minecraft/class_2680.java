// Stand-in for Minecraft 1.21.1's BlockState (class_2680): a block's state, and the calls the game makes on it.
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
        super(block, entries);
    }

    public class_2248 method_26204() {
        return owner;
    }

    public boolean method_27852(class_2248 block) {
        return owner == block;
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return owner.method_9558(this, world, pos);
    }

    /** A face is solid when the block's outline shape is a full cube. */
    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
        return owner.method_9530(this, world, pos, null).isFullCube();
    }

    public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
        return owner.method_55766(this, world, hit.getBlockPos(), player, hit);
    }

    public int method_26195(class_1922 world, class_2338 pos, class_2350 direction) {
        return owner.method_9524(this, world, pos, direction);
    }

    public int method_26203(class_1922 world, class_2338 pos, class_2350 direction) {
        return owner.method_9603(this, world, pos, direction);
    }
}
