// Stand-in for Fabric API's ItemGroupEvents: one event per creative tab, run when the tab is built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    private ItemGroupEvents() {}

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> key) {
        return EVENTS.computeIfAbsent(key, k -> new Event<>());
    }

    /** Builds a tab from its vanilla stacks, then lets every listener of the tab add to it. */
    public static List<class_1799> buildTab(class_5321<class_1761> key, List<class_1799> vanillaStacks) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries(vanillaStacks);
        for (ModifyEntries listener : modifyEntriesEvent(key).listeners) {
            listener.modifyEntries(entries);
        }
        return entries.stacks;
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
