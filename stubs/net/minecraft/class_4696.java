// Stand-in for Minecraft 1.21.1's RenderLayers (class_4696): only what this mod calls.
package net.minecraft;

public final class class_4696 {
    private class_4696() {}

    /**
     * One layer for every state; the game chooses by block.
     */
    public static class_1921 method_23683(class_2680 state, boolean direct) {
        return new class_1921("entity_block");
    }
}
