package missing.how_wonderful.net;

import missing.how_wonderful.net.block.entity.BeerBarrelBlockEntity;
import missing.how_wonderful.net.block.entity.PlateBlockEntity;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Registry for How Wonderful block entity types.
 *
 * <p>Registers the plate and beer barrel block entity types with the
 * appropriate block bindings.</p>
 *
 * @see PlateBlockEntity
 * @see BeerBarrelBlockEntity
 */
public class HowWonderfulBlockEntityTypes {

	/**
	 * Registers a block entity type under the given path.
	 *
	 * @param path the registry path suffix
	 * @param entityType the block entity type to register
	 * @param <T> the block entity type
	 * @return the registered block entity type
	 */
	public static <T extends class_2591<?>> T register(String path, T entityType) {
		// Registers under the how_wonderful namespace, so the path must be unique among this mod's
		// block entity types. The static fields below read HowWonderfulBlocks, so loading this
		// class first loads and registers the blocks.
		return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(HowWonderful.MOD_ID, path), entityType);
	}

	/** Block entity type for the plate. */
	public static final class_2591<PlateBlockEntity> PLATE = register("plate",
			class_2591.class_2592.method_20528(PlateBlockEntity::new, HowWonderfulBlocks.PLATE).build());

	/** Block entity type for the beer barrel. */
	public static final class_2591<BeerBarrelBlockEntity> BEER_BARREL = register("beer_barrel",
			class_2591.class_2592.method_20528(BeerBarrelBlockEntity::new, HowWonderfulBlocks.BEER_BARREL).build());

	/**
	 * Initializes block entity type registrations.
	 */
	public static void initialize() {}
}
