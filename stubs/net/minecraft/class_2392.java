// Stand-in for Minecraft 1.21.1's ItemStackParticleEffect (class_2392): an item particle showing a stack.
package net.minecraft;

public record class_2392(class_2396<class_2392> type, class_1799 stack) implements class_2394 {
}
