// Stand-in for Minecraft 1.21.1's ItemRenderer (class_918): draws nothing, records each item it is asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_918 {
    public record Draw(class_1799 stack, class_811 mode, Matrix4f matrix) {}

    public final List<Draw> draws = new ArrayList<>();

    /** Block items have depth; other items are flat sprites. */
    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        // World, entity and seed are ignored.
        return () -> stack.method_7909() instanceof class_1747;
    }

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        draws.add(new Draw(stack, mode, new Matrix4f(matrices.method_23760().getPositionMatrix())));
    }
}
