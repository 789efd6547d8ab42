// Stand-in for Minecraft 1.21.1's MinecraftServer: only the method this mod's mixin targets.
package net.minecraft.server;

public class MinecraftServer {
    /** Loads the world when a server starts; nothing runs it here. */
    protected void method_3735() {
    }
}
