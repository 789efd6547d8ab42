/*
 * Renders the beer barrel block entity by drawing its ordinary block model through the client's
 * block renderer. Before drawing, the pose stack may be tilted by a one-shot wobble and by a
 * continuous fermentation sway. Wobble state lives on the block entity as the last wobble type and
 * its start tick, and it is cleared here once the animation has run past its length. The sway
 * follows world time. One push at the start and one pop at the end keep these transforms from
 * leaking to other renderers.
 */
package missing.how_wonderful.net.client.renderer;

import missing.how_wonderful.net.block.entity.BeerBarrelBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4696;
import net.minecraft.class_5614;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class BeerBarrelBlockEntityRenderer implements class_827<BeerBarrelBlockEntity> {

    public BeerBarrelBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(BeerBarrelBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        matrices.method_22903();

        // --- WOBBLE ANIMATION ---
        BeerBarrelBlockEntity.WobbleType wobbleType = entity.lastWobbleType;
        if (wobbleType != null && entity.method_10997() != null) {
            // Progress is the ticks since the wobble started plus the partial tick, divided by the
            // wobble length. For example, a wobble started 5 ticks ago with tickDelta 0.5 and
            // length 10 gives 0.55.
            float wobbleProgress = (entity.method_10997().method_8510() - entity.lastWobbleTime + tickDelta) / wobbleType.lengthInTicks;

            // Outside 0..1 the wobble is not running, so the type is cleared on the entity and
            // later frames skip this block.
            if (wobbleProgress >= 0.0F && wobbleProgress <= 1.0F) {
                if (wobbleType == BeerBarrelBlockEntity.WobbleType.POSITIVE) {
                    // Phase covers one full 2π cycle over the wobble. Scaling the X tilt by
                    // sin(phase/2) makes it zero at both ends, so the barrel starts and finishes
                    // level. Both tilts are scaled by 1/64 and pivot at the bottom centre (0.5, 0,
                    // 0.5).
                    float phase = wobbleProgress * 6.2831855F;
                    float tiltX = -1.5F * (class_3532.method_15362(phase) + 0.5F) * class_3532.method_15374(phase / 2.0F);

                    // Apply tilt around center
                    matrices.method_49278(class_7833.field_40714.rotation(tiltX * 0.015625F), 0.5F, 0, 0.5f);

                    float tiltZ = class_3532.method_15374(phase);
                    matrices.method_49278(class_7833.field_40718.rotation(tiltZ * 0.015625F), 0.5F, 0, 0.5f);

                } else if (wobbleType == BeerBarrelBlockEntity.WobbleType.NEGATIVE) {
                    // This is one and a half sine cycles, capped at 0.125 rad and faded linearly
                    // to zero. For example, at progress 0.5, sin(-1.5π) = 1 gives 0.125 * 0.5 =
                    // 0.0625 rad.
                    float wobbleStrength = class_3532.method_15374(-wobbleProgress * 3.0F * 3.1415927F) * 0.125F;
                    float decay = 1.0F - wobbleProgress;
                    matrices.method_49278(class_7833.field_40716.rotation(wobbleStrength * decay), 0.5F, 0, 0.5f);
                }
            } else {
                entity.lastWobbleType = null;
            }
        }

        // --- FERMENTATION ANIMATION ---
        if (entity.isFermenting() && entity.method_10997() != null) {
            long time = entity.method_10997().method_8510();
            // World time is reduced modulo 24000 so the float stays small. With speed 2, the
            // cosine completes a swing roughly every π ticks.
            float ticks = (time % 24000) + tickDelta;

            float speed = 2.0f;
            float swing = class_3532.method_15362(ticks * speed);
            float angle = swing * 1.5f; // ±1.5 degrees

            // Pivot around center of block. Matrix is currently at (x, y, z) which is corner.
            // So center is (0.5, 0.5, 0.5) relative to block coordinates.

            matrices.method_22904(0.5, 0.5, 0.5);
            matrices.method_22907(class_7833.field_40716.rotationDegrees(angle));
            matrices.method_22904(-0.5, -0.5, -0.5);
        }
        // ------------------------

        class_2680 state = entity.method_11010();
        // The model comes from the block render manager for the entity's current state. It is
        // drawn with that state's render layer, white colour, and the passed light and overlay, so
        // it matches the plain block while following the transforms above.
        class_776 blockRenderer = class_310.method_1551().method_1541();
        class_1087 model = blockRenderer.method_3351().method_3335(state);

        // Render using the standard block model
        blockRenderer.method_3350().method_3367(matrices.method_23760(), vertexConsumers.getBuffer(class_4696.method_23683(state, false)), state, model, 1.0f, 1.0f, 1.0f, light, overlay);

        // Pops the push from the start, undoing every wobble and sway transform.
        matrices.method_22909();
    }
}
