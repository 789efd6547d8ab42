// Stand-in for Minecraft 1.21.1's StateManager (class_2689): every combination of an owner's properties.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    private final List<S> states;

    private class_2689(List<S> states) {
        this.states = states;
    }

    public S method_11664() {
        return states.get(0);
    }

    public List<S> getStates() {
        return states;
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /**
         * Unchecked here: Minecraft throws on a repeated property name or one with under two
         * values, where a repeated property here doubles every state.
         */
        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }

        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
            combinations.add(new LinkedHashMap<>());
            for (class_2769<?> property : properties) {
                List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                    for (Comparable<?> value : property.values) {
                        Map<class_2769<?>, Comparable<?>> entries = new LinkedHashMap<>(combination);
                        entries.put(property, value);
                        next.add(entries);
                    }
                }
                combinations = next;
            }
            List<S> states = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> entries : combinations) {
                states.add(factory.apply(owner, entries));
            }
            for (S state : states) {
                state.siblings = states;
            }
            return new class_2689<>(List.copyOf(states));
        }
    }
}
