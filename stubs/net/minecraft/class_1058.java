// Stand-in for Minecraft 1.21.1's Sprite (class_1058): only the type this mod names.
package net.minecraft;

public class class_1058 {
}
