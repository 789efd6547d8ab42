// Stand-in for Minecraft 1.21.1's ItemGroups (class_7706): the keys of the creative tabs this mod fills.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40197 = key("functional_blocks");
    public static final class_5321<class_1761> field_40198 = key("redstone_blocks");
    public static final class_5321<class_1761> field_41060 = key("tools_and_utilities");
    public static final class_5321<class_1761> field_41061 = key("food_and_drinks");

    private class_7706() {}

    private static class_5321<class_1761> key(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", name));
    }
}
