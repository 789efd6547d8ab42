package missing.how_wonderful.net;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fabric mod initializer for How Wonderful.
 *
 * <p>Registers all items, blocks, block entities, particle types, and item
 * groups during mod loading. Also registers custom sound events used by
 * the brewing system.</p>
 *
 * @see HowWonderfulItems
 * @see HowWonderfulBlocks
 * @see HowWonderfulBlockEntityTypes
 * @see HowWonderfulParticleTypes
 * @see HowWonderfulItemGroupSetup
 */
public class HowWonderful implements ModInitializer {

	public static final String MOD_ID = "how_wonderful";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Beer pouring sound
	public static final class_2960 BEER_SOUND_ID = class_2960.method_60655(MOD_ID, "beer_sound");
	/**
	 * The event object is built when the class loads but is only registered in onInitialize, so
	 * code that uses it before then holds an unregistered event.
	 */
	public static class_3414 BEER_SOUND_EVENT = class_3414.method_47908(BEER_SOUND_ID);

	// Barrel interaction sound (ingredient insertion)
	public static final class_2960 BEER_BARREL_SOUND_ID = class_2960.method_60655(MOD_ID, "beer_barrel_sound");
	public static class_3414 BEER_BARREL_SOUND_EVENT = class_3414.method_47908(BEER_BARREL_SOUND_ID);

	// Sparkling sound for fermentation
	public static final class_2960 FERMENTATION_SPARKLING_SOUND_ID = class_2960.method_60655(MOD_ID, "fermentation_sparkling_sound");
	public static class_3414 FERMENTATION_SPARKLING_SOUND_EVENT = class_3414.method_47908(FERMENTATION_SPARKLING_SOUND_ID);

	/**
	 * Initializes all mod content during Fabric mod loading.
	 */
	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");

		// Each initialize call only forces its class to load, which runs the static registrations.
		// Blocks must load before block entity types, which bind to them, and items before the
		// item groups that reference them.
		HowWonderfulItems.initialize();
		HowWonderfulBlocks.initialize();
		HowWonderfulBlockEntityTypes.initialize();
		HowWonderfulParticleTypes.initialize();
		HowWonderfulItemGroupSetup.registerItemGroups();

		// Register custom sound events
		class_2378.method_10230(class_7923.field_41172, BEER_SOUND_ID, BEER_SOUND_EVENT);
		class_2378.method_10230(class_7923.field_41172, BEER_BARREL_SOUND_ID, BEER_BARREL_SOUND_EVENT);
		class_2378.method_10230(class_7923.field_41172, FERMENTATION_SPARKLING_SOUND_ID, FERMENTATION_SPARKLING_SOUND_EVENT);
	}
}
