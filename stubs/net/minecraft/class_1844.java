// Stand-in for Minecraft 1.21.1's PotionContentsComponent (class_1844): the potion a stack holds.
package net.minecraft;

import java.util.List;
import java.util.Map;

public record class_1844(class_6880<class_1842> potion) {
    /** A colour for each effect, standing in for the game's effect colours. */
    private static final Map<String, Integer> COLORS = Map.ofEntries(
            Map.entry("night_vision", 0xC2FF66), Map.entry("invisibility", 0xF6F6F6),
            Map.entry("jump_boost", 0xFDFF84), Map.entry("fire_resistance", 0xFF9900),
            Map.entry("speed", 0x33EBFF), Map.entry("slowness", 0x8BAFE0),
            Map.entry("water_breathing", 0x98DAC0), Map.entry("instant_health", 0xF82423),
            Map.entry("instant_damage", 0xA9656A), Map.entry("poison", 0x87A363),
            Map.entry("regeneration", 0xCD5CAB), Map.entry("strength", 0xFFC700),
            Map.entry("weakness", 0x484D48), Map.entry("luck", 0x59C106),
            Map.entry("wind_charged", 0xBDC9FF), Map.entry("weaving", 0x78695A),
            Map.entry("oozing", 0x99FFA3), Map.entry("infested", 0x8C9B8C));
    /** The colour of a potion without effects. */
    private static final int NO_EFFECT_COLOR = 0x385DC6;

    public List<class_1293> effects() {
        return potion == null ? List.of() : potion.value().effects();
    }

    public boolean method_57405() {
        return !effects().isEmpty();
    }

    /** The first effect's colour, opaque. */
    public int method_8064() {
        return 0xFF000000 | (method_57405() ? COLORS.get(effects().get(0).effect()) : NO_EFFECT_COLOR);
    }
}
