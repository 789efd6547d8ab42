// Stand-in for Minecraft 1.21.1's TagKey (class_6862): a tag id with the entries a data pack would put in it.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<class_6862<?>, Set<Object>> ENTRIES = new HashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** Puts an entry into this tag, as a data pack's tag file would. */
    public void add(T entry) {
        ENTRIES.computeIfAbsent(this, tag -> new HashSet<>()).add(entry);
    }

    public boolean contains(T entry) {
        return ENTRIES.getOrDefault(this, Set.of()).contains(entry);
    }
}
