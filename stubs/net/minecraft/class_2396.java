// Stand-in for Minecraft 1.21.1's ParticleType (class_2396): only the type this mod names.
package net.minecraft;

public class class_2396<T extends class_2394> {
}
