// Stand-in for Minecraft 1.21.1's ParticleTypes (class_2398): only what this mod calls.
package net.minecraft;

public final class class_2398 {
    public static final class_2396<class_2392> field_11218 = new class_2396<>();

    private class_2398() {}
}
