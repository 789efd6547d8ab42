// Stand-in for Minecraft 1.21.1's PlayerInventory (class_1661): 36 slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    private final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    /** Merges into stacks of the same item, then fills empty slots; true when all of it went in. */
    public boolean method_7394(class_1799 stack) {
        for (class_1799 slot : main) {
            if (!slot.method_7960() && class_1799.method_31577(slot, stack)) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(Math.max(0, moved));
                stack.method_7934(Math.max(0, moved));
            }
        }
        for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
            if (main.get(i).method_7960()) {
                main.set(i, stack.method_7971(stack.method_7914()));
            }
        }
        return stack.method_7960();
    }

    public void method_7398(class_1799 stack) {
        if (!method_7394(stack)) {
            player.method_7328(stack, false);
        }
    }
}
