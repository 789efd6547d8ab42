// Stand-in for Minecraft 1.21.1's Potion (class_1842): a named list of effects.
package net.minecraft;

import java.util.List;

public record class_1842(String name, List<class_1293> effects) {
}
