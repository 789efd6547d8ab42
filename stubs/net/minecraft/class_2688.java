// Stand-in for Minecraft 1.21.1's State (class_2688): one combination of property values, and its siblings.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2688<O, S> {
    protected final O owner;
    public final Map<class_2769<?>, Comparable<?>> entries;
    List<S> siblings;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.owner = owner;
        this.entries = entries;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!entries.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return (T) entries.get(property);
    }

    /** The sibling state that differs from this one only in the given property. */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> wanted = new HashMap<>(entries);
        if (!entries.containsKey(property) || !property.values.contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        }
        wanted.put(property, value);
        return siblings.stream().filter(state -> ((class_2688<?, ?>) state).entries.equals(wanted)).findFirst().orElseThrow();
    }

    @Override
    public String toString() {
        // Shows the map in Java's braces; Minecraft's State lists the pairs in square brackets,
        // and nothing at all without properties.
        return owner + "" + entries;
    }
}
