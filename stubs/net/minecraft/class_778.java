// Stand-in for Minecraft 1.21.1's BlockModelRenderer (class_778): draws nothing, records each model it is asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_778 {
    public record Draw(class_2680 state, Matrix4f matrix) {}

    public final List<Draw> draws = new ArrayList<>();

    public void method_3367(class_4587.class_4665 entry, class_4588 vertexConsumer, class_2680 state, class_1087 model, float red, float green, float blue, int light, int overlay) {
        // Model, colour, light and overlay are ignored.
        draws.add(new Draw(state, new Matrix4f(entry.getPositionMatrix())));
    }
}
