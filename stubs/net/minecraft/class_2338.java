// Stand-in for Minecraft 1.21.1's BlockPos (class_2338): a block's position.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338 method_10074() {
        return offset(class_2350.field_11033);
    }

    public class_2338 method_10084() {
        return offset(class_2350.field_11036);
    }

    public class_2338 offset(class_2350 direction) {
        return new class_2338(method_10263 + direction.method_10148(), method_10264 + direction.offsetY, method_10260 + direction.method_10165());
    }
}
