// Stand-in for Minecraft 1.21.1's ModelPredicateProviderRegistry (class_5272): the predicates of each item by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5272 {
    private static final Map<class_1792, Map<class_2960, class_6395>> ITEM_SPECIFIC = new HashMap<>();

    private class_5272() {}

    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
        ITEM_SPECIFIC.computeIfAbsent(item, key -> new HashMap<>()).put(id, provider);
    }

    /**
     * No global predicates here, unlike the game.
     */
    public static class_6395 method_27878(class_1799 stack, class_2960 id) {
        return ITEM_SPECIFIC.getOrDefault(stack.method_7909(), Map.of()).get(id);
    }
}
