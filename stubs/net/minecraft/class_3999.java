// Stand-in for Minecraft 1.21.1's ParticleTextureSheet (class_3999): only what this mod calls.
package net.minecraft;

public interface class_3999 {
    class_3999 field_17829 = new class_3999() {};
}
