// Stand-in for Minecraft 1.21.1's Registries (class_7923): the registries this mod fills, each a map kept in order.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registries are ordered maps; unknown ids give null even for block and item, unlike Minecraft,
 * whose defaulted registries return their default entry.
 */
public final class class_7923 {
    public static final class_2378<class_3414> field_41172 = new Simple<>("sound_event");
    public static final class_7922<class_2248> field_41175 = new Simple<>("block");
    public static final class_7922<class_1792> field_41178 = new Simple<>("item");
    public static final class_2378<class_2396<?>> field_41180 = new Simple<>("particle_type");
    public static final class_2378<class_2591<?>> field_41181 = new Simple<>("block_entity_type");

    private class_7923() {}

    public static final class Simple<T> implements class_7922<T> {
        public final String name;
        private final Map<class_2960, T> byId = new LinkedHashMap<>();
        private final Map<T, class_2960> ids = new IdentityHashMap<>();

        Simple(String name) {
            this.name = name;
        }

        @Override
        public void add(class_2960 id, T entry) {
            if (byId.containsKey(id)) {
                throw new IllegalStateException("Duplicate id " + id + " in registry " + name);
            }
            byId.put(id, entry);
            ids.put(entry, id);
        }

        @Override
        public T method_10223(class_2960 id) {
            return byId.get(id);
        }

        @Override
        public class_2960 method_10221(T entry) {
            return ids.get(entry);
        }

        @Override
        public Set<class_2960> ids() {
            return byId.keySet();
        }
    }
}
