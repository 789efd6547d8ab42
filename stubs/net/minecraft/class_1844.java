// Stand-in for Minecraft 1.21.1's PotionContentsComponent (class_1844): the potion a stack holds.
package net.minecraft;

import java.util.List;

public record class_1844(class_6880<class_1842> potion) {
    /** The colour of a potion without effects. */
    private static final int NO_EFFECT_COLOR = 0x385DC6;

    public List<class_1293> effects() {
        return potion == null ? List.of() : potion.value().effects();
    }

    public boolean method_57405() {
        return !effects().isEmpty();
    }

    /** Opaque; with effects, a colour made from the first effect's name, as each effect has its own. */
    public int method_8064() {
        return 0xFF000000 | (method_57405() ? effects().get(0).effect().hashCode() & 0xFFFFFF : NO_EFFECT_COLOR);
    }
}
