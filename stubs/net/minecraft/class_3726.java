// Stand-in for Minecraft 1.21.1's ShapeContext (class_3726): only the type this mod names.
package net.minecraft;

public interface class_3726 {
}
