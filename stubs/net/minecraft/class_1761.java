// Stand-in for Minecraft 1.21.1's ItemGroup (class_1761): only the type this mod names.
package net.minecraft;

public class class_1761 {
}
