/*
 * Brewing barrel block: while it is open, players add ingredients and water; sneak-using seals it
 * and starts fermentation; once it is finished, players pour from it. Right-clicks go through
 * method_55766 to the BeerBarrelBlockEntity, which tracks ingredients, volume and whether brewing
 * is done. The block state itself only keeps FACING and CLOSED, and CLOSED decides which actions
 * are allowed and how the model looks. A ticker bound only to the BEER_BARREL entity type drives
 * BeerBarrelBlockEntity.tick. When pouring, particles spawn on the client and held items change
 * only on the server.
 */
package missing.how_wonderful.net.block.custom;

import com.mojang.serialization.MapCodec;

import missing.how_wonderful.net.HowWonderful;
import missing.how_wonderful.net.HowWonderfulBlockEntityTypes;
import missing.how_wonderful.net.HowWonderfulItems;
import missing.how_wonderful.net.HowWonderfulParticleTypes;
import missing.how_wonderful.net.block.entity.BeerBarrelBlockEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeerBarrel extends class_2237 {
	public static final Logger LOGGER = LoggerFactory.getLogger(HowWonderful.MOD_ID);
	public static final class_2753 FACING = class_2741.field_12481;
	/**
	 * True while the barrel is sealed for fermentation. While it is set, both pouring and adding
	 * ingredients are refused.
	 */
	public static final class_2746 CLOSED = class_2746.method_11825("closed");

	public BeerBarrel(class_4970.class_2251 settings) {
		super(settings);
		// A new barrel starts open and facing the default direction. Placement replaces the facing
		// with the value from method_9605.
		this.method_9590(this.field_10647.method_11664()
				.method_11657(FACING, class_2350.field_11043)
				.method_11657(CLOSED, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Every property used in method_11657 must be registered here, or setting FACING or CLOSED
		// on a state fails.
		builder.method_11667(FACING, CLOSED);
	}

	@Nullable
	@Override
	public class_2680 method_9605(class_1750 ctx) {
		// Uses the opposite of the placer's horizontal facing, so the barrel's front points back
		// toward the player.
		return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
	}

	@Nullable
	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
		// Returns a ticker only when the requested type is BEER_BARREL; for any other type it
		// returns no ticker.
		return method_31618(type, HowWonderfulBlockEntityTypes.BEER_BARREL, 
			(tickWorld, tickPos, tickState, tickEntity) -> {
				BeerBarrelBlockEntity.tick(tickWorld, tickPos, tickState, tickEntity);
			});
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		class_2586 blockEntity = world.method_8321(pos);
		if (!(blockEntity instanceof BeerBarrelBlockEntity barrelEntity)) {
			// With no barrel entity at this position, the click is passed on untouched.
			return class_1269.field_5811;
		}

		// Only the main hand is inspected; an item in the offhand is never used here.
		class_1799 handStack = player.method_6047();

		// Pouring from a finished, open barrel

		if (barrelEntity.isFinished() && !state.method_11654(CLOSED)) {
			// If the player holds a partly drunk beer, refill it by one sip
			if (handStack.method_31574(HowWonderfulItems.BEER) && handStack.method_7919() > 0) {
				// Refilling a beer: the item's damage counts sips taken, so refilling requires
				// damage above 0, and a sip is taken from the barrel first. If extractSip fails,
				// control falls through to the pass result further down.
				if (barrelEntity.extractSip()) {
					barrelEntity.triggerWobble(BeerBarrelBlockEntity.WobbleType.POSITIVE);
					// Pitch is nextFloat × 0.5 + 0.5, which gives a value from 0.5 up to 1.0.
					world.method_8396(null, pos, HowWonderful.BEER_SOUND_EVENT, class_3419.field_15245, 1f, world.field_9229.method_43057() * 0.5f + 0.5f);

					// Beer pouring particles
					if (world.field_9236) {
						class_2350 facing = state.method_11654(FACING);
						// The spout sits 0.6 out from the block centre along the facing. For
						// example, facing east (x offset 1, z offset 0) gives x + 1.1 and z + 0.5,
						// just past the front face, at a height of 0.3.
						double particleX = pos.method_10263() + 0.5 + facing.method_10148() * 0.6;
						double particleY = pos.method_10264() + 0.3;
						double particleZ = pos.method_10260() + 0.5 + facing.method_10165() * 0.6;
						// nextInt(5) adds 0 to 4, so each pour spawns 15 to 19 drops.
						int particleCount = 15 + world.field_9229.method_43048(5);

						for (int i = 0; i < particleCount; i++) {
							double offsetX = (world.field_9229.method_43058() - 0.5) * 0.1;
							double offsetZ = (world.field_9229.method_43058() - 0.5) * 0.1;
							// Horizontal speed is jittered by ±0.05 and then pushed 0.1 outward
							// along the facing; vertical speed is fixed at -0.3, so the drops
							// fall.
							double velX = world.field_9229.method_43057() * 0.1 - 0.05;
							double velY =  -0.3;
							double velZ = world.field_9229.method_43057() * 0.1 - 0.05;
							velX += facing.method_10148() * 0.1;
							velZ += facing.method_10165() * 0.1;

							world.method_8406(HowWonderfulParticleTypes.BEER_DROPS,
											particleX + offsetX,
											particleY,
											particleZ + offsetZ,
											velX, velY, velZ
									);
						}
						// The client returns here after drawing particles, so the item changes
						// below only run on the server.
						return class_1269.field_5812;
					}
					// Lowers the sip count by one. For example, damage 9 becomes 8, leaving one
					// more sip in the beer.
					handStack.method_7974(handStack.method_7919() - 1);

					LOGGER.info("El jugador {} ha recargado su jarra.", player.method_5477());
					// Removes any potion contents, so a refilled potion-variant beer turns back
					// into plain beer.
					handStack.method_57381(class_9334.field_49651);
					// Once the barrel is emptied it is reset and its state is written back with
					// CLOSED false.
					if(barrelEntity.getVolume() <= 0) {
						barrelEntity.reset();
						world.method_8501(pos, state.method_11657(CLOSED, false));
					}
					return class_1269.field_5812;
				}

				// If the player holds an empty jug, fill it with beer
			} else if (handStack.method_31574(HowWonderfulItems.JUG) ) {
				// Filling an empty jug takes one sip from the barrel, just like the refill branch
				// above.
				if (barrelEntity.extractSip()) {
					barrelEntity.triggerWobble(BeerBarrelBlockEntity.WobbleType.POSITIVE);
					world.method_8396(null, pos, HowWonderful.BEER_SOUND_EVENT, class_3419.field_15245, 1f, world.field_9229.method_43057() * 0.5f + 0.5f);

					// Beer pouring particles
					if (world.field_9236) {
						class_2350 facing = state.method_11654(FACING);
						double particleX = pos.method_10263() + 0.5 + facing.method_10148() * 0.6;
						double particleY = pos.method_10264() + 0.3;
						double particleZ = pos.method_10260() + 0.5 + facing.method_10165() * 0.6;
						int particleCount = 15 + world.field_9229.method_43048(5);

						for (int i = 0; i < particleCount; i++) {
							double offsetX = (world.field_9229.method_43058() - 0.5) * 0.1;
							double offsetZ = (world.field_9229.method_43058() - 0.5) * 0.1;
							double velX = world.field_9229.method_43057() * 0.1 - 0.05;
							double velY = -0.3;
							double velZ = world.field_9229.method_43057() * 0.1 - 0.05;
							velX += facing.method_10148() * 0.1;
							velZ += facing.method_10165() * 0.1;

							world.method_8406(HowWonderfulParticleTypes.BEER_DROPS,
									particleX + offsetX,
									particleY,
									particleZ + offsetZ,
									velX, velY, velZ
							);
						}
						return class_1269.field_5812;
					}

					// Server-side
					barrelEntity.triggerWobble(BeerBarrelBlockEntity.WobbleType.POSITIVE);
					// The new beer has damage 9 out of its maximum of 10, so it starts holding a
					// single sip. Further sips are added by refilling at the barrel.
					class_1799 beerStack = new class_1799(HowWonderfulItems.BEER);
					beerStack.method_7974(9);
					// One jug is used up. If it was the last one, the beer takes its hand slot;
					// otherwise it goes into the inventory, or is dropped if the inventory is
					// full.
					handStack.method_7934(1);
					if (handStack.method_7960()) {
						player.method_6122(class_1268.field_5808, beerStack);
					} else if (!player.method_31548().method_7394(beerStack)) {
						player.method_7328(beerStack, false);
					}

					if(barrelEntity.getVolume() <= 0) {
						barrelEntity.reset();

					}

					return class_1269.field_5812;
				}
				return class_1269.field_5811;
			}
			return class_1269.field_5811;
		}

		// Adding ingredients (if not finished and not fermenting)
		if (state.method_11654(CLOSED)) {
			// A sealed barrel that is not finished, or is still fermenting, accepts neither
			// ingredients nor a fermentation start.
			return class_1269.field_5811; // Don't interact if already fermenting or sealed
		}

		// Each check only runs when the ones before it did not match, so a held item counts as at
		// most one ingredient. The water bucket is tried only after the item check passes, because
		// of the && short-circuit.
		boolean added = false;
		if (handStack.method_31574(class_1802.field_8790)) {
			added = barrelEntity.insertIngredient("wart");
		} else if (handStack.method_31573(class_3489.field_15558)) {
			added = barrelEntity.insertIngredient("leaves");
		} else if (handStack.method_31574(class_1802.field_17528)) {
			added = barrelEntity.insertIngredient("hay");
		} else if (handStack.method_31574(class_1802.field_8479)) {
			added = barrelEntity.insertIngredient("sugar");
		} else if (handStack.method_31574(class_1802.field_8705) && barrelEntity.insertWater()) {
			// If successful, swap the water bucket for an empty bucket
			if (!player.method_7337()) {
				// Creative players keep their water bucket; everyone else gets an empty bucket in
				// its place.
				player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
			}
			added = true;
		}

		// Sound, wobble and the block update only happen when the entity actually accepted the
		// item.
		if (added) {
			// Play sound and visual feedback
			world.method_8396(null, pos, HowWonderful.BEER_BARREL_SOUND_EVENT, class_3419.field_15245, 1f, world.field_9229.method_43057() * 0.5f + 0.5f);
			barrelEntity.triggerWobble(BeerBarrelBlockEntity.WobbleType.NEGATIVE);
			// Force a block update so clients see the change immediately
			barrelEntity.method_5431();
			// Uses the same state for old and new with flags 3, so clients are told about the
			// entity change without the block state changing.
			world.method_8413(pos, state, state, 3);

			// Consume item if not in creative
			if (!player.method_7337() && handStack.method_7909() != class_1802.field_8705) {
				// The local handStack still refers to the original water bucket stack, so the item
				// check skips it. The bucket was already swapped, or kept in creative, and must
				// not be consumed a second time.
				handStack.method_7934(1);
			}
			return class_1269.field_5812;
		}

		// Use shift + click to start fermentation (if it can start)

		if (player.method_5715() && barrelEntity.canStartFermentation()) {
			// Because ingredient insertion is checked first, sneaking while holding an accepted
			// ingredient adds it instead of starting fermentation.
			barrelEntity.startFermentation();
			// This updates the blockstate and causes the client to update the model
			world.method_8501(pos, state.method_11657(CLOSED, true));
			return class_1269.field_5812;
		}

		return class_1269.field_5811;
	}

	// Mandatory implementation for serialization
	@Override
	protected MapCodec<? extends BeerBarrel> method_53969() {
		// Builds the block's codec from the settings-only constructor.
		return method_54094(BeerBarrel::new);
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new BeerBarrelBlockEntity(pos, state);
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		// Always returns the same render type for every state of this block, including both CLOSED
		// and FACING.
		return class_2464.field_11456;
	}

	@Override
	protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
		// Returns true no matter the state or position.
		return true;
	}

	@Override
	protected int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
		// Returns 0 for every state and position.
		return 0;
	}
}
