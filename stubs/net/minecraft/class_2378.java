// Stand-in for Minecraft 1.21.1's Registry (class_2378): only what this mod calls, for building and running it here.
package net.minecraft;

import java.util.Set;

public interface class_2378<T> {
    /** Stores the entry under the id; an id that is already taken is refused. */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    void add(class_2960 id, T entry);

    /** get by id, or null. */
    T method_10223(class_2960 id);

    /** getId of an entry, or null. */
    class_2960 method_10221(T entry);

    /** The ids in the order they were registered. */
    Set<class_2960> ids();
}
