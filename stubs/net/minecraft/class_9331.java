// Stand-in for Minecraft 1.21.1's ComponentType (class_9331): a key of a stack's components.
package net.minecraft;

public interface class_9331<T> {
}
