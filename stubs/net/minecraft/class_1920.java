// Stand-in for Minecraft 1.21.1's BlockRenderView (class_1920): only the type this mod names.
package net.minecraft;

public interface class_1920 extends class_1922 {
}
