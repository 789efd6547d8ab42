// Stand-in for Minecraft 1.21.1's RegistryEntry (class_6880): holds one value.
package net.minecraft;

public interface class_6880<T> {
    T value();
}
