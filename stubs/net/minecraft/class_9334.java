// Stand-in for Minecraft 1.21.1's DataComponentTypes (class_9334): only what this mod calls.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_1844> field_49651 = new class_9331<>() {};
    public static final class_9331<class_4174> field_50075 = new class_9331<>() {};

    private class_9334() {}
}
