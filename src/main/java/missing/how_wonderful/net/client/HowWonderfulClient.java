/*
 * Client-side setup run once when the client starts. It assigns the beer barrel block a render
 * layer and registers the beer item's model predicate. It attaches renderers to the plate and beer
 * barrel block entities, binds the beer drop particle type to its factory, and tints the beer item
 * from its potion contents.
 */
package missing.how_wonderful.net.client;

import missing.how_wonderful.net.HowWonderfulBlockEntityTypes;
import missing.how_wonderful.net.HowWonderfulBlocks;
import missing.how_wonderful.net.HowWonderfulItems;
import missing.how_wonderful.net.HowWonderfulParticleTypes;
import missing.how_wonderful.net.client.particle.BeerDropParticle;
import missing.how_wonderful.net.client.renderer.BeerBarrelBlockEntityRenderer;
import missing.how_wonderful.net.client.renderer.PlateRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1844;
import net.minecraft.class_1921;
import net.minecraft.class_5616;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class HowWonderfulClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.INSTANCE.putBlock(HowWonderfulBlocks.BEER_BARREL, class_1921.method_23581());

        HowWonderfulModelPredicates.register();

        // Register the BlockEntityRenderer
        class_5616.method_32144(HowWonderfulBlockEntityTypes.PLATE, PlateRenderer::new);
        class_5616.method_32144(HowWonderfulBlockEntityTypes.BEER_BARREL, BeerBarrelBlockEntityRenderer::new);

        // Particles
        ParticleFactoryRegistry.getInstance().register(HowWonderfulParticleTypes.BEER_DROPS, BeerDropParticle.Factory::new);

        // Tint Color Provider for the Beer item
        ColorProviderRegistry.ITEM.register((stack, tintIndex) -> {
            // Only tint layer 0 is coloured. Other layers get -1, which is opaque white, so their
            // texture colours stay unchanged.
            if (tintIndex == 0) {
                class_1844 contents = stack.method_57824(class_9334.field_49651);
                if (contents != null) {
                    // The alpha byte is forced to 0xFF so the tint is always fully opaque. For
                    // example, a contents colour of 0x3F76E4 becomes 0xFF3F76E4.
                    return 0xFF000000 | contents.method_8064();
                }
                return 0xFFF4C430; // Default yellow if no potion contents
            }
            return -1;
        }, HowWonderfulItems.BEER);
    }
}
