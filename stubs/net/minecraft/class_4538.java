// Stand-in for Minecraft 1.21.1's WorldView (class_4538): only the type this mod names.
package net.minecraft;

public interface class_4538 extends class_1920 {
}
