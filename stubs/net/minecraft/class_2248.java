// Stand-in for Minecraft 1.21.1's Block (class_2248): its states, default state and item.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 implements class_1935 {
    /** Air: what an empty position holds; it has no shape. */
    public static final class_2248 AIR = new class_2248(class_2251.method_9637()) {
        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return new class_265(0, 0, 0, 0, 0, 0);
        }
    };

    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        method_9590(field_10647.method_11664());
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    public class_2689<class_2248, class_2680> getStateManager() {
        return field_10647;
    }

    @Override
    public class_1792 method_8389() {
        return item == null ? class_1802.AIR : item;
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return method_54094(class_2248::new);
    }

    @Override
    public String toString() {
        // The game's Block prints its id wrapped as Block{id}, while this prints the bare id.
        return String.valueOf(class_7923.field_41175.method_10221(this));
    }
}
