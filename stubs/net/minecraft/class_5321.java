// Stand-in for Minecraft 1.21.1's RegistryKey (class_5321): a key named by its id.
package net.minecraft;

public record class_5321<T>(class_2960 id) {
}
