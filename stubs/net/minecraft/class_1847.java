// Stand-in for Minecraft 1.21.1's Potions (class_1847): the potions this mod names, each with its effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_1847 {
    /** The potions by name, for reading a saved stack back. */
    public static final Map<String, class_6880<class_1842>> BY_NAME = new HashMap<>();

    public static final class_6880<class_1842> field_8991 = of("water");
    public static final class_6880<class_1842> field_8967 = of("mundane");
    public static final class_6880<class_1842> field_8985 = of("thick");
    public static final class_6880<class_1842> field_8999 = of("awkward");
    public static final class_6880<class_1842> field_8968 = of("night_vision", "night_vision");
    public static final class_6880<class_1842> field_8981 = of("long_night_vision", "night_vision");
    public static final class_6880<class_1842> field_8997 = of("invisibility", "invisibility");
    public static final class_6880<class_1842> field_9000 = of("long_invisibility", "invisibility");
    public static final class_6880<class_1842> field_8979 = of("leaping", "jump_boost");
    public static final class_6880<class_1842> field_8971 = of("long_leaping", "jump_boost");
    public static final class_6880<class_1842> field_8998 = of("strong_leaping", "jump_boost");
    public static final class_6880<class_1842> field_8987 = of("fire_resistance", "fire_resistance");
    public static final class_6880<class_1842> field_8969 = of("long_fire_resistance", "fire_resistance");
    public static final class_6880<class_1842> field_9005 = of("swiftness", "speed");
    public static final class_6880<class_1842> field_8983 = of("long_swiftness", "speed");
    public static final class_6880<class_1842> field_8966 = of("strong_swiftness", "speed");
    public static final class_6880<class_1842> field_8996 = of("slowness", "slowness");
    public static final class_6880<class_1842> field_8989 = of("long_slowness", "slowness");
    public static final class_6880<class_1842> field_8976 = of("strong_slowness", "slowness");
    public static final class_6880<class_1842> field_8990 = of("turtle_master", "slowness", "resistance");
    public static final class_6880<class_1842> field_8988 = of("long_turtle_master", "slowness", "resistance");
    public static final class_6880<class_1842> field_8977 = of("strong_turtle_master", "slowness", "resistance");
    public static final class_6880<class_1842> field_8994 = of("water_breathing", "water_breathing");
    public static final class_6880<class_1842> field_9001 = of("long_water_breathing", "water_breathing");
    public static final class_6880<class_1842> field_8963 = of("healing", "instant_health");
    public static final class_6880<class_1842> field_8980 = of("strong_healing", "instant_health");
    public static final class_6880<class_1842> field_9004 = of("harming", "instant_damage");
    public static final class_6880<class_1842> field_8973 = of("strong_harming", "instant_damage");
    public static final class_6880<class_1842> field_8982 = of("poison", "poison");
    public static final class_6880<class_1842> field_9002 = of("long_poison", "poison");
    public static final class_6880<class_1842> field_8972 = of("strong_poison", "poison");
    public static final class_6880<class_1842> field_8986 = of("regeneration", "regeneration");
    public static final class_6880<class_1842> field_9003 = of("long_regeneration", "regeneration");
    public static final class_6880<class_1842> field_8992 = of("strong_regeneration", "regeneration");
    public static final class_6880<class_1842> field_8978 = of("strength", "strength");
    public static final class_6880<class_1842> field_8965 = of("long_strength", "strength");
    public static final class_6880<class_1842> field_8993 = of("strong_strength", "strength");
    public static final class_6880<class_1842> field_8975 = of("weakness", "weakness");
    public static final class_6880<class_1842> field_8970 = of("long_weakness", "weakness");
    public static final class_6880<class_1842> field_8995 = of("luck", "luck");
    public static final class_6880<class_1842> field_50156 = of("wind_charged", "wind_charged");
    public static final class_6880<class_1842> field_50155 = of("weaving", "weaving");
    public static final class_6880<class_1842> field_50154 = of("oozing", "oozing");
    public static final class_6880<class_1842> field_50153 = of("infested", "infested");

    private class_1847() {}

    /** Long potions last 9600 ticks, strong ones have amplifier 1, the rest last 3600 at amplifier 0. */
    private static class_6880<class_1842> of(String name, String... effects) {
        List<class_1293> instances = new ArrayList<>();
        for (String effect : effects) {
            // Minecraft sets each potion's duration and amplifier one by one, unlike this uniform
            // rule. For example, poison lasts 900 ticks, strong potions run shorter, healing and
            // harming are instant, and turtle master's slowness has amplifier 3.
            instances.add(new class_1293(effect, name.startsWith("long_") ? 9600 : 3600, name.startsWith("strong_") ? 1 : 0));
        }
        class_1842 potion = new class_1842(name, List.copyOf(instances));
        class_6880<class_1842> entry = () -> potion;
        BY_NAME.put(name, entry);
        return entry;
    }
}
