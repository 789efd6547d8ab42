// Stand-in for Minecraft 1.21.1's BlockRenderManager (class_776): the block models and their renderer.
package net.minecraft;

public class class_776 {
    private final class_773 models = new class_773();
    private final class_778 modelRenderer = new class_778();

    public class_773 method_3351() {
        return models;
    }

    public class_778 method_3350() {
        return modelRenderer;
    }
}
