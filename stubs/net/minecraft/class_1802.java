// Stand-in for Minecraft 1.21.1's Items (class_1802): the vanilla items this mod names, one leaves item and air.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 AIR = register("air", 64);
    public static final class_1792 field_16307 = register("barrel", 64);
    public static final class_1792 field_8074 = register("flower_pot", 64);
    public static final class_1792 field_8592 = register("heavy_weighted_pressure_plate", 64);
    /**
     * milk_bucket, water_bucket and bucket are plain items here, so milk is not drunk and no
     * bucket places or takes fluid, unlike the game.
     */
    public static final class_1792 field_8103 = register("milk_bucket", 1);
    /**
     * lingering_potion is a plain item here, so using it does nothing, while the game throws it.
     */
    public static final class_1792 field_8150 = register("lingering_potion", 1);
    public static final class_1792 field_8790 = register("nether_wart", 64);
    public static final class_1792 field_17528 = register("hay_block", 64);
    public static final class_1792 field_8479 = register("sugar", 64);
    public static final class_1792 field_8705 = register("water_bucket", 1);
    public static final class_1792 field_8550 = register("bucket", 16);
    public static final class_1792 field_8574 = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("minecraft", "potion"), new class_1812(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8469 = register("glass_bottle", 64);
    public static final class_1792 OAK_LEAVES = register("oak_leaves", 64);

    static {
        class_3489.field_15558.add(OAK_LEAVES);
    }

    private class_1802() {}

    private static class_1792 register(String name, int maxCount) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name),
                new class_1792(new class_1792.class_1793().method_7889(maxCount)));
    }
}
