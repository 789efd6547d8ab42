// Stand-in for Minecraft 1.21.1's AbstractBlock (class_4970): the defaults of the block behaviour this mod overrides.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public abstract class class_4970 {
    static final class_265 FULL_CUBE = new class_265(0, 0, 0, 1, 1, 1);

    /**
     * The settings are dropped; Minecraft's block keeps them, as its hardness, resistance and
     * collision.
     */
    protected class_4970(class_2251 settings) {
    }

    protected abstract MapCodec<? extends class_4970> method_53969();

    protected static <B extends class_4970> MapCodec<B> method_54094(Function<class_2251, B> blockFromSettings) {
        return new MapCodec<>(blockFromSettings);
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** A block that is really replaced takes its block entity with it. */
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Minecraft also requires the old state to have a block entity before removing one; this
        // stub removes regardless.
        if (!state.method_27852(newState.method_26204())) {
            world.removeBlockEntity(pos);
        }
    }

    protected boolean method_9506(class_2680 state) {
        return false;
    }

    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    protected int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return FULL_CUBE;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    protected int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
        return 15;
    }

    /** What these settings set (hardness, tool, opacity) matters to mining and light, which are not here. */
    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * Minecraft sets both hardness and blast resistance to this strength.
         */
        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_29292() {
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }
    }
}
