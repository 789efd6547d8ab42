// Stand-in for Minecraft 1.21.1's ItemScatterer (class_1264): drops a stack into the world's item list.
package net.minecraft;

public final class class_1264 {
    private class_1264() {}

    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        // Here the stack lands as one entity at the exact point. Minecraft splits it into randomly
        // offset, moving pieces.
        world.items.add(new class_1542(world, x, y, z, stack.method_7971(stack.method_7947())));
    }
}
