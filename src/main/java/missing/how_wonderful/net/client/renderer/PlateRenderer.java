package missing.how_wonderful.net.client.renderer;

import missing.how_wonderful.net.block.entity.PlateBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

/**
 * Draws the plate's held food stack, 1 to 4 copies, fanned when flat or in a grid when 3D.
 */
@Environment(EnvType.CLIENT)
public class PlateRenderer implements class_827<PlateBlockEntity> {
    private final class_918 itemRenderer;

    public PlateRenderer(class_5614.class_5615 ctx) {
        this.itemRenderer = ctx.method_43335();
    }

    @Override
    public void method_3569(PlateBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_1937 world = entity.method_10997();
        // No world means no light lookup, so nothing is drawn.
        if (world == null) return;

        class_1799 stack = entity.getInventory();
        // An empty plate draws nothing, which also skips the push and pop below.
        if (stack.method_7960()) return;

        // Calculate the light level to use on the food model
        int itemLight = class_761.method_23794(world, entity.method_11016().method_10084());

        // Check if the item is 3D
        class_1087 bakedModel = itemRenderer.method_4019(stack, world, null, 0);
        // 3D models render upright; flat item sprites are laid down on the plate below.
        boolean is3D = bakedModel.method_4712();

        matrices.method_22903();
        // Centres on the block and raises to the plate surface height.
        matrices.method_22904(0.5, 0.08, 0.5);

        // --- ROTATION LOGIC ---
        float yaw = entity.getRotation();
        // Yaw turns the whole arrangement so every copy shares the plate's facing.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(yaw));

        if (!is3D) {
            // A 90-degree tilt lays the flat sprite face-up.
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90f));
        } else {
            // Lift 3D items slightly above the plate
            matrices.method_22904(0, 0.105, 0);
        }
        // ----------------------------

        // --- SCALE ADJUSTMENT ---
        // Halve the scale for both 2D and 3D items
        float finalScale = 0.5f;
        // Scaling here also halves every later offset, so the grid spacing of 0.3 is 0.15 block.
        matrices.method_22905(finalScale, finalScale, finalScale);
        // ------------------------

        // --- GRID LOGIC INIT ---
        // Calculate base layers based on stack count (1-4)
        int currentCount = stack.method_7947();
        int maxCount = 64;
        // Copies are quarters of 64: 1-16 items give 1, 17-32 give 2, 64 gives 4.
        int visualLayers = (int) Math.ceil((double) currentCount / maxCount * 4.0);
        // Clamped so counts above 64 still show 4 and any item shows at least 1.
        visualLayers = Math.max(1, Math.min(4, visualLayers));

        // Render items
        for (int i = 0; i < visualLayers; i++) {
            if (!is3D) {
                // --- 2D FOOD (Stacked Z-Axis Fan) ---
                matrices.method_22903();

                // Layer spacing (Z-axis depth)
                // Stack items vertically from the plate surface
                float zOffset = i * 0.0625f;
                // After the 90-degree tilt, negative Z points upward, so each layer sits higher.
                matrices.method_46416(0f, 0f, -zOffset);

                // Alternating rotation
                if (i % 2 != 0) {
                    // Odd layers turn 15 degrees so stacked sprites stay visible.
                    matrices.method_22907(class_7833.field_40718.rotationDegrees(15f));
                }

                itemRenderer.method_23178(stack, class_811.field_4319, itemLight, class_4608.field_21444,
                    matrices, vertexConsumers, world, 0);

                // Each copy pops its own transforms so the offsets do not add up.
                matrices.method_22909();

            } else {
                // --- 3D ITEMS (Flat Grid) ---
                matrices.method_22903();

                // Grid Layout Logic
                // visualLayers is 1, 2, 3, or 4 based on stack size;
                // the i-th item is placed in a fixed slot for that layer count.
                float xOffset = 0f;
                // For one copy both offsets stay 0, which centres it.
                float zOffset = 0f;
                float spacing = 0.3f;

                if (visualLayers == 2) { // Left, Right
                    xOffset = (i == 0) ? -spacing : spacing;
                    zOffset = 0;
                } else if (visualLayers == 3) { // Two in back, one in front
                    if (i == 0) { xOffset = -spacing; zOffset = -spacing; }
                    else if (i == 1) { xOffset = spacing; zOffset = -spacing; }
                    else if (i == 2) { xOffset = 0; zOffset = spacing; }
                } else if (visualLayers == 4) { // One per quadrant
                    // Slots 0 and 2 go left, 1 and 3 right; 0 and 1 go back, 2 and 3 front.
                    xOffset = (i == 0 || i == 2) ? -spacing : spacing;
                    zOffset = (i < 2) ? -spacing : spacing;
                }
                // Fallback for 1 item logic is naturally center 0,0

                // Apply Translation
                matrices.method_46416(xOffset, 0.01f, zOffset);

                // --- SCALE FOR 3D BLOCKS ---
                // Keep full size relative to the parent scale
                matrices.method_22905(1.0f, 1.0f, 1.0f);
                // ------------------------------------

                itemRenderer.method_23178(stack, class_811.field_4319, itemLight, class_4608.field_21444,
                    matrices, vertexConsumers, world, 0);

                // Restores the shared rotation and scale before the next copy.
                matrices.method_22909();
            }
        }

        // Balances the push made after the empty-stack check.
        matrices.method_22909();
    }
}
