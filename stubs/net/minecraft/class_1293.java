// Stand-in for Minecraft 1.21.1's StatusEffectInstance (class_1293): an effect named by its id, with duration and amplifier.
package net.minecraft;

/**
 * The effect is an id string here; Minecraft holds a registry entry.
 */
public record class_1293(String effect, int duration, int amplifier) {
}
