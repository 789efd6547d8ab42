// Stand-in for Fabric API's FabricItemGroupEntries: the stacks of one creative tab, in order.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1935;

public class FabricItemGroupEntries {
    /**
     * One list only here; Fabric API also keeps a separate list for the search tab.
     */
    public final List<class_1799> stacks;

    public FabricItemGroupEntries(List<class_1799> stacks) {
        this.stacks = new ArrayList<>(stacks);
    }

    public void addAfter(class_1935 after, class_1935... newEntries) {
        List<class_1799> stacks = new ArrayList<>();
        for (class_1935 entry : newEntries) {
            stacks.add(new class_1799(entry));
        }
        addAfter(after, stacks.toArray(class_1799[]::new));
    }

    /** Inserts after the last stack of the anchor's item, or at the end when the tab has none. */
    public void addAfter(class_1935 after, class_1799... newEntries) {
        int index = stacks.size();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_31574(after.method_8389())) {
                index = i + 1;
            }
        }
        stacks.addAll(index, List.of(newEntries));
    }
}
