// Stand-in for Minecraft 1.21.1's BakedModel (class_1087): only what this mod calls.
package net.minecraft;

public interface class_1087 {
    boolean method_4712();
}
