// Stand-in for Minecraft 1.21.1's Entity (class_1297): a world, a position, a facing and sneaking.
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public double x;
    public double y;
    public double z;
    public class_2350 horizontalFacing = class_2350.field_11043;
    private boolean sneaking;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }
}
