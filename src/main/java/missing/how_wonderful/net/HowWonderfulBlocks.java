package missing.how_wonderful.net;

import missing.how_wonderful.net.block.custom.BeerBarrel;
import missing.how_wonderful.net.block.custom.Plate;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Registry for How Wonderful blocks.
 *
 * <p>Registers the plate and beer barrel blocks along with their
 * corresponding block items.</p>
 *
 * @see Plate
 * @see BeerBarrel
 */
public class HowWonderfulBlocks {

    /**
     * Registers a block and its corresponding block item.
     *
     * @param path the registry path suffix
     * @param block the block to register
     * @param <T> the block type
     * @return the registered block
     */
    private static <T extends class_2248> T register(String path, T block) {
        // The block and its block item share one path, so each call creates two registry entries
        // with the same id, one per registry. The block item uses default item settings.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(HowWonderful.MOD_ID, path), block);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(HowWonderful.MOD_ID, path), new class_1747(block, new class_1792.class_1793()));
        // Returns the same instance so the static field holds exactly the registered block.
        return block;
    }

    /** The plate block. */
    public static final class_2248 PLATE = register("plate", new Plate(
                    class_4970.class_2251.method_9637()
                            .method_9632(0.5f)
                    )
            );

    /** The beer barrel block providing fermentation mechanics. */
    public static final class_2248 BEER_BARREL = register("beer_barrel", new BeerBarrel(
                    class_4970.class_2251.method_9637()
                            .method_9632(4.0f).method_29292().method_22488()
                    )
            );

    /**
     * Initializes block registrations.
     */
    public static void initialize() {}
}
