/*
 * Drives the beer barrel through its block interactions, mostly in a server world (class_3218) and
 * in a few tests in a client world (class_638). Each test checks the returned action results, the
 * held stacks, the block state properties, recorded sounds and particles, and the block entity's
 * fields. Helpers place the barrel at POS, put a stack in the player's hand and use the block, or
 * load a finished barrel from NBT. fill supplies the four single ingredients and four water uses
 * needed before sealing. world and player are instance fields, and JUnit's default per-method
 * lifecycle gives each test a fresh world with empty sound, item and particle lists.
 */
package missing.how_wonderful.net.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import missing.how_wonderful.net.HowWonderful;
import missing.how_wonderful.net.HowWonderfulBlocks;
import missing.how_wonderful.net.HowWonderfulItems;
import missing.how_wonderful.net.HowWonderfulParticleTypes;
import missing.how_wonderful.net.block.custom.BeerBarrel;
import missing.how_wonderful.net.block.entity.BeerBarrelBlockEntity;
import missing.how_wonderful.net.block.entity.BeerBarrelBlockEntity.WobbleType;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The beer barrel placed, filled, sealed, fermented, poured, saved and wobbled. */
class BeerBarrelTest {
    /**
     * All tests act on this one position; PlateTest imports it together with use.
     */
    static final class_2338 POS = new class_2338(0, 64, 0);
    final class_3218 world = new class_3218(1);
    final class_1657 player = new class_1657(world, "Steve");

    @BeforeAll
    static void boot() throws Exception {
        StandInLoader.boot();
    }

    static BeerBarrelBlockEntity place(class_1937 world, class_1657 player) {
        // The placement state comes from method_9605 with a context built from the player, so the
        // barrel's FACING follows the player's horizontal facing.
        world.method_8652(POS, HowWonderfulBlocks.BEER_BARREL.method_9605(new class_1750(player)), 3);
        return (BeerBarrelBlockEntity) world.method_8321(POS);
    }

    static class_1269 use(class_1937 world, class_1657 player, class_1799 stack) {
        // The caller's stack object is put into the hand, not a copy of it, so tests can read its
        // count and damage after the use.
        player.method_6122(class_1268.field_5808, stack);
        // The interaction goes to whatever state is at POS when use is called, so a block state
        // changed by a test is honoured.
        return world.method_8320(POS).method_55781(world, player, new class_3965(POS));
    }

    /** A finished, open barrel holding the given sips, loaded as a save would be. */
    static BeerBarrelBlockEntity finished(class_1937 world, class_1657 player, int volume) {
        BeerBarrelBlockEntity barrel = place(world, player);
        class_2487 nbt = new class_2487();
        // 120000 matches the fermentation length that fermentingTakes120000ServerTicksAndSparkles
        // measures. Together with Finished, this loads a barrel as if fermentation had run to the
        // end.
        nbt.method_10569("ReqFermentTicks", 120000);
        nbt.method_10556("Finished", true);
        nbt.method_10569("Volume", volume);
        barrel.method_58690(nbt, world.registries);
        return barrel;
    }

    void fill() {
        // Each of these four items is used once; the first test shows that a second use of the
        // same ingredient is refused.
        for (class_1799 stack : List.of(new class_1799(class_1802.field_8790), new class_1799(class_1802.OAK_LEAVES),
                new class_1799(class_1802.field_17528), new class_1799(class_1802.field_8479))) {
            use(world, player, stack);
        }
        // Water takes four uses; the first test shows that a fifth is refused and that the hand
        // then holds field_8550.
        for (int i = 0; i < 4; i++) {
            use(world, player, new class_1799(class_1802.field_8705));
        }
    }

    long sounds(class_1937 world, class_3414 sound) {
        // Counts every recorded play of the event since the world was made, so the count builds up
        // across one test.
        return world.sounds.stream().filter(played -> played.sound().equals(sound)).count();
    }

    @Test
    void placedBarrelFacesThePlayerAndIsOpen() {
        player.horizontalFacing = class_2350.field_11034;
        place(world, player);
        // A player facing field_11034 must produce FACING field_11039.
        assertEquals(class_2350.field_11039, world.method_8320(POS).method_11654(BeerBarrel.FACING));
        assertFalse(world.method_8320(POS).method_11654(BeerBarrel.CLOSED));
    }

    @Test
    void fillingTakesEachIngredientOnceAndSealingNeedsAll() {
        BeerBarrelBlockEntity barrel = place(world, player);
        class_1799 wart = new class_1799(class_1802.field_8790, 2);
        // field_5812 marks an accepted use and field_5811 a refused one. The first use of the
        // two-item stack consumes one item and sets a NEGATIVE wobble.
        assertEquals(class_1269.field_5812, use(world, player, wart));
        assertEquals(1, wart.method_7947());
        assertEquals(WobbleType.NEGATIVE, barrel.lastWobbleType);
        assertEquals(class_1269.field_5811, use(world, player, wart));
        assertEquals(1, wart.method_7947());

        // Sneaking with an empty hand is how the barrel is sealed, and it is refused while
        // ingredients are missing.
        player.method_5660(true);
        assertEquals(class_1269.field_5811, use(world, player, class_1799.field_8037));
        player.method_5660(false);

        fill();
        assertEquals(class_1802.field_8550, player.method_6047().method_7909());
        assertEquals(class_1269.field_5811, use(world, player, new class_1799(class_1802.field_8705)));
        // Eight sounds: the wart at the top of this test, the other three ingredients in fill and
        // four water uses. The wart used again inside fill is refused and plays nothing.
        assertEquals(8, sounds(world, HowWonderful.BEER_BARREL_SOUND_EVENT));

        player.method_5660(true);
        assertEquals(class_1269.field_5812, use(world, player, class_1799.field_8037));
        assertTrue(world.method_8320(POS).method_11654(BeerBarrel.CLOSED));
        assertTrue(barrel.isFermenting());
        // Once sealed, the barrel refuses further ingredients.
        assertEquals(class_1269.field_5811, use(world, player, new class_1799(class_1802.field_8479)));
    }

    @Test
    void creativePlayersKeepWhatTheyPutIn() {
        place(world, player);
        // With this ability flag set, uses still succeed, but the sugar count stays 1 and the hand
        // keeps the same water stack instead of having it exchanged.
        player.method_31549().field_7477 = true;
        class_1799 sugar = new class_1799(class_1802.field_8479);
        class_1799 water = new class_1799(class_1802.field_8705);
        assertEquals(class_1269.field_5812, use(world, player, sugar));
        assertEquals(1, sugar.method_7947());
        assertEquals(class_1269.field_5812, use(world, player, water));
        assertEquals(water, player.method_6047());
    }

    @Test
    void fermentingTakes120000ServerTicksAndSparkles() {
        BeerBarrelBlockEntity barrel = place(world, player);
        assertEquals(0.0f, barrel.getFermentationPercentage());
        fill();
        player.method_5660(true);
        use(world, player, class_1799.field_8037);
        List<Integer> sparkles = new ArrayList<>();
        // One loop iteration runs one server tick through method_18765, 120000 ticks in all.
        for (int tick = 1; tick <= 120000; tick++) {
            long before = sounds(world, HowWonderful.FERMENTATION_SPARKLING_SOUND_EVENT);
            world.method_18765(() -> true);
            // Comparing the counts before and after each tick records the exact tick on which a
            // sparkle sound played.
            if (sounds(world, HowWonderful.FERMENTATION_SPARKLING_SOUND_EVENT) > before) {
                sparkles.add(tick);
            }
            if (tick == 60000) {
                // Progress is linear: at tick 60000 of 120000 the percentage is exactly 0.5.
                assertEquals(0.5f, barrel.getFermentationPercentage());
            }
        }
        // The first sparkle comes on tick 21, and every later gap lies between 151 and 201 ticks
        // inclusive, so the interval is random within that range.
        assertEquals(21, sparkles.get(0));
        for (int i = 1; i < sparkles.size(); i++) {
            int gap = sparkles.get(i) - sparkles.get(i - 1);
            assertTrue(gap >= 151 && gap <= 201, "gap " + gap);
        }
        assertTrue(barrel.isFinished());
        assertEquals(200, barrel.getVolume());
        assertEquals(1.0f, barrel.getFermentationPercentage());
        // When fermentation finishes, the barrel holds 200 sips and reopens by itself.
        assertFalse(world.method_8320(POS).method_11654(BeerBarrel.CLOSED));
    }

    @Test
    void theClientCountsNoFermentation() {
        class_638 client = new class_638(1);
        BeerBarrelBlockEntity barrel = place(client, new class_1657(client, "Alex"));
        // Even with fermentation started directly and 100 block entity ticks run, a client world
        // never advances the percentage.
        barrel.startFermentation();
        for (int i = 0; i < 100; i++) {
            client.tickBlockEntities();
        }
        assertEquals(0.0f, barrel.getFermentationPercentage());
    }

    @Test
    void pouringFillsJugsIntoBeersInHandInventoryOrOnTheGround() {
        BeerBarrelBlockEntity barrel = finished(world, player, 200);
        class_1799 jugs = new class_1799(HowWonderfulItems.JUG, 3);
        assertEquals(class_1269.field_5812, use(world, player, jugs));
        // Each pour uses one jug, 3 to 2, and puts the beer into the first inventory slot because
        // the hand stack still has jugs left.
        assertEquals(2, jugs.method_7947());
        class_1799 poured = player.method_31548().main.get(0);
        assertTrue(poured.method_31574(HowWonderfulItems.BEER));
        // The poured beer has method_7919 of 9, and the barrel loses exactly one sip, 200 to 199.
        assertEquals(9, poured.method_7919());
        assertEquals(199, barrel.getVolume());
        assertEquals(WobbleType.POSITIVE, barrel.lastWobbleType);
        assertEquals(1, sounds(world, HowWonderful.BEER_SOUND_EVENT));

        // Collections.fill puts one shared instance in every slot, so replaceAll copies it. This
        // leaves a full inventory of separate stacks of 64.
        Collections.fill(player.method_31548().main, new class_1799(class_1802.field_8479, 64));
        player.method_31548().main.replaceAll(class_1799::method_7972);
        use(world, player, jugs);
        // With no free slot the beer is dropped into the world as a single item entity.
        assertEquals(1, world.items.size());
        assertTrue(world.items.get(0).method_6983().method_31574(HowWonderfulItems.BEER));

        // When the hand holds a single jug, the poured beer takes its place in the hand.
        use(world, player, new class_1799(HowWonderfulItems.JUG));
        assertEquals(9, player.method_6047().method_7919());
        assertTrue(player.method_6047().method_31574(HowWonderfulItems.BEER));
        // A non-jug item is refused even by a finished barrel.
        assertEquals(class_1269.field_5811, use(world, player, new class_1799(class_1802.field_8479)));
    }

    @Test
    void refillingABeerRemovesItsFlavourAndTheLastSipReopensTheBarrel() {
        BeerBarrelBlockEntity barrel = finished(world, player, 1);
        world.method_8652(POS, world.method_8320(POS).method_11657(BeerBarrel.CLOSED, true), 3);
        class_1799 full = new class_1799(HowWonderfulItems.BEER);
        // A closed barrel refuses a beer, and an open one refuses a beer with no damage, called
        // full here.
        assertEquals(class_1269.field_5811, use(world, player, full));
        world.method_8652(POS, world.method_8320(POS).method_11657(BeerBarrel.CLOSED, false), 3);
        assertEquals(class_1269.field_5811, use(world, player, full));

        class_1799 beer = new class_1799(HowWonderfulItems.BEER);
        // Damage 5 plus a potion component; one refill brings it to 4 and removes the component.
        beer.method_7974(5);
        beer.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8978));
        assertEquals(class_1269.field_5812, use(world, player, beer));
        assertEquals(4, beer.method_7919());
        assertNull(beer.method_57824(class_9334.field_49651));
        // With Volume 1 this refill takes the last sip, so the barrel goes back to unfinished, 0
        // percent and open.
        assertFalse(barrel.isFinished());
        assertEquals(0.0f, barrel.getFermentationPercentage());
        assertFalse(world.method_8320(POS).method_11654(BeerBarrel.CLOSED));
    }

    @Test
    void pouringOnTheClientOnlySpillsDropsAtTheSpout() {
        class_638 client = new class_638(1);
        class_1657 alex = new class_1657(client, "Alex");
        // Facing field_11039 puts the spout where the drops are expected, at x 1.1 within 0.051
        // and y exactly 64.3.
        alex.horizontalFacing = class_2350.field_11039;
        finished(client, alex, 200);
        class_1799 jug = new class_1799(HowWonderfulItems.JUG);
        // On the client the use succeeds but keeps the jug, count still 1, and only spawns 15 to
        // 19 beer_drops particles.
        assertEquals(class_1269.field_5812, use(client, alex, jug));
        assertEquals(1, jug.method_7947());
        assertTrue(client.particles.size() >= 15 && client.particles.size() <= 19);
        for (class_1937.Particle drop : client.particles) {
            assertEquals(HowWonderfulParticleTypes.BEER_DROPS, drop.effect());
            assertEquals(1.1, drop.x(), 0.051);
            assertEquals(64.3, drop.y(), 1e-9);
        }
    }

    @Test
    void savedBarrelLoadsTheSameAndItsUpdatePacketCarriesIt() {
        BeerBarrelBlockEntity barrel = place(world, player);
        use(world, player, new class_1799(class_1802.field_8479));
        use(world, player, new class_1799(class_1802.field_8705));
        // Fermentation is started directly and one tick runs, so the save holds a started barrel
        // with one water use and sugar added.
        barrel.startFermentation();
        world.method_18765(() -> true);
        class_2487 saved = barrel.method_38244(world.registries);
        assertEquals(1, saved.method_10550("Water"));
        assertTrue(saved.method_10577("Sugar"));

        // A fresh entity built from the same state must save exactly what it loaded, and the
        // update packet's NBT must equal the plain save.
        BeerBarrelBlockEntity loaded = new BeerBarrelBlockEntity(POS, world.method_8320(POS));
        loaded.method_58690(saved, world.registries);
        assertEquals(saved, loaded.method_38244(world.registries));
        assertEquals(saved, ((net.minecraft.class_2622) barrel.method_38235()).method_11290());
    }

    @Test
    void wobbleEventIsRecordedAndABadOneRefused() {
        BeerBarrelBlockEntity barrel = place(world, player);
        // One tick first, so the wobble is recorded at time 1.
        world.method_18765(() -> true);
        barrel.triggerWobble(WobbleType.NEGATIVE);
        assertEquals(WobbleType.NEGATIVE, barrel.lastWobbleType);
        assertEquals(1, barrel.lastWobbleTime);
        // Both sets of method_11004 arguments return false and leave lastWobbleType as it was.
        assertFalse(barrel.method_11004(1, 2));
        assertFalse(barrel.method_11004(2, 0));
        assertEquals(WobbleType.NEGATIVE, barrel.lastWobbleType);
    }
}
