/*
 * Registers a "has_effect" model property on the beer item, so the item's model can switch
 * variants depending on whether the stack carries potion effects.
 */
package missing.how_wonderful.net.client;

import missing.how_wonderful.net.HowWonderful;
import missing.how_wonderful.net.HowWonderfulItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1844;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class HowWonderfulModelPredicates {

    public static void register() {
        // The property is evaluated per stack by reading its potion contents component. It yields
        // 0.0 when the component is absent or holds no effect, and 1.0 otherwise.
        class_5272.method_27879(
                HowWonderfulItems.BEER,
                class_2960.method_60655(HowWonderful.MOD_ID, "has_effect"),
                (itemStack, world, entity, seed) -> {
                    class_1844 contents = itemStack.method_57824(class_9334.field_49651);
                    if (contents == null) return 0.0f;

                    // Beer carrying any potion effect uses the effect model
                    return contents.method_57405() ? 1.0f : 0.0f;
                }
        );
    }
}
