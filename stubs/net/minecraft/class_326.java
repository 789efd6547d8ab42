// Stand-in for Minecraft 1.21.1's ItemColorProvider (class_326): the tint of a stack's layer.
package net.minecraft;

public interface class_326 {
    int getColor(class_1799 stack, int tintIndex);
}
