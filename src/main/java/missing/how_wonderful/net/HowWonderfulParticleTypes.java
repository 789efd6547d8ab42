package missing.how_wonderful.net;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Registry for How Wonderful particle types.
 *
 * <p>Registers simple particle types used for visual effects such as
 * beer drops.</p>
 */
public class HowWonderfulParticleTypes {

	/**
	 * Registers a simple particle type under the given path.
	 *
	 * @param path the registry path suffix
	 * @param particleType the particle type to register
	 * @param <T> the particle type
	 * @return the registered particle type
	 */
	private static <T extends class_2400> T register(String path, T particleType) {
		// The id is how_wonderful:<path>. Registering the same path twice under one registry is
		// not allowed.
		return class_2378.method_10230(
				class_7923.field_41180,
				class_2960.method_60655(HowWonderful.MOD_ID, path),
				particleType
		);
	}

	/**
	 * A simple type carries no parameters, so spawning it passes only position and velocity.
	 */
	public static final class_2400 BEER_DROPS = register("beer_drops", FabricParticleTypes.simple());

	/**
	 * Intentionally empty. Calling it loads the class, which runs the registration above.
	 */
	public static void initialize() { }
}
