// Stand-in for Minecraft 1.21.1's WorldRenderer (class_761): there is no light engine here, so all is full bright.
package net.minecraft;

public final class class_761 {
    private class_761() {}

    public static int method_23794(class_1920 world, class_2338 pos) {
        return 15 << 20 | 15 << 4;
    }
}
