// Stand-in for Minecraft 1.21.1's VertexConsumer (class_4588): only the type this mod names.
package net.minecraft;

public interface class_4588 {
}
