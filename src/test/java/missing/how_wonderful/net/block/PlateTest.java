/*
 * Exercises the plate placed on a plain STONE block at POS, reusing BeerBarrelTest's POS and use
 * helpers to act with a held stack. The tests cover taking and merging stacks, turning by sneaking
 * with an empty hand, the redstone signal from a full plate, eating with the fork in bites,
 * breaking once the support is gone, and saving to NBT and the update packet. Each case starts
 * from a known stack set directly through setInventory, without any interaction. STEW is a food
 * item whose finishing method returns a field_8550 stack, so the feeding test can check what the
 * plate hands back.
 */
package missing.how_wonderful.net.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static missing.how_wonderful.net.block.BeerBarrelTest.POS;
import static missing.how_wonderful.net.block.BeerBarrelTest.use;

import java.util.Collections;

import missing.how_wonderful.net.HowWonderfulBlocks;
import missing.how_wonderful.net.HowWonderfulItems;
import missing.how_wonderful.net.HowWonderfulTags;
import missing.how_wonderful.net.block.entity.PlateBlockEntity;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_4174;
import net.minecraft.class_4970;
import net.minecraft.class_638;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The plate holding, turning, powering, feeding, breaking and saving. */
class PlateTest {
    /**
     * A block with default settings, used only as the support under the plate.
     */
    static final class_2248 STONE = new class_2248(class_4970.class_2251.method_9637());
    /** A stew: food that hands back a bucket when eaten. */
    static final class_1792 STEW = new class_1792(new class_1792.class_1793().method_19265(
            new class_4174.class_4175().method_19238(4).method_19237(0.5f).method_19242())) {
        @Override
        public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            // super still applies the eating, and the stack returned in its place is always a new
            // field_8550 stack.
            super.method_7861(stack, world, user);
            return new class_1799(class_1802.field_8550);
        }
    };
    final class_3218 world = new class_3218(1);
    final class_1657 player = new class_1657(world, "Steve");

    @BeforeAll
    static void boot() throws Exception {
        StandInLoader.boot();
    }

    static PlateBlockEntity place(class_1937 world, class_1799 onPlate) {
        // The support is placed first so the plate has a block below it; the breaking test later
        // removes that block.
        world.method_8652(POS.method_10074(), STONE.method_9564(), 3);
        world.method_8652(POS, HowWonderfulBlocks.PLATE.method_9564(), 3);
        PlateBlockEntity plate = (PlateBlockEntity) world.method_8321(POS);
        plate.setInventory(onPlate);
        return plate;
    }

    @Test
    void plateTakesMergesGivesBackAndTurns() {
        PlateBlockEntity plate = place(world, class_1799.field_8037);
        player.method_5660(true);
        // Sneaking with an empty hand on an empty plate is refused; there is nothing to turn.
        assertEquals(class_1269.field_5811, use(world, player, class_1799.field_8037));
        player.method_5660(false);

        class_1799 sugar = new class_1799(class_1802.field_8479, 40);
        assertEquals(class_1269.field_5812, use(world, player, sugar));
        assertTrue(sugar.method_7960());
        assertEquals(40, plate.getInventory().method_7947());
        class_1799 more = new class_1799(class_1802.field_8479, 40);
        use(world, player, more);
        // Merging stops at 64: 40 on the plate plus 40 held gives 64 on the plate and leaves 16 in
        // hand.
        assertEquals(64, plate.getInventory().method_7947());
        assertEquals(16, more.method_7947());

        player.method_5660(true);
        for (int turn = 1; turn <= 8; turn++) {
            assertEquals(class_1269.field_5812, use(world, player, class_1799.field_8037));
            // Each sneaking use adds 45 modulo 360, so the eighth turn returns to 0.
            assertEquals(turn * 45 % 360, plate.getRotation());
        }
        // A ninth turn sets rotation to 45, so the check of 0 after removal shows that taking the
        // stack off resets rotation.
        use(world, player, class_1799.field_8037);
        player.method_5660(false);
        // Holding a different item takes the plate's whole stack off into the inventory rather
        // than placing the held item.
        assertEquals(class_1269.field_5812, use(world, player, new class_1799(class_1802.field_8790)));
        assertTrue(plate.getInventory().method_7960());
        assertEquals(0, plate.getRotation());
        assertEquals(64, player.method_31548().main.get(0).method_7947());

        // A stack with other components is not merged: the plate's stack is taken off instead.
        plate.setInventory(new class_1799(class_1802.field_8479, 5));
        class_1799 flavoured = new class_1799(class_1802.field_8479);
        flavoured.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8978));
        use(world, player, flavoured);
        assertEquals(1, flavoured.method_7947());
        // The plate's 5 go to slot 1 because slot 0 still holds the 64 from above, and the
        // flavoured stack keeps its 1.
        assertEquals(5, player.method_31548().main.get(1).method_7947());
        // With a full inventory the stack is dropped.
        plate.setInventory(new class_1799(class_1802.field_8479, 5));
        Collections.fill(player.method_31548().main, new class_1799(class_1802.field_8790));
        use(world, player, class_1799.field_8037);
        // The returned stack lands in the world as the first item entity.
        assertEquals(5, world.items.get(0).method_6983().method_7947());
    }

    @Test
    void redstoneFollowsTheTurnsOfAFullPlate() {
        PlateBlockEntity plate = place(world, class_1799.field_8037);
        // The state is read before the stack and rotation change, so the signal values come from
        // the block entity when each call is made.
        class_2680 state = world.method_8320(POS);
        assertEquals(0, state.method_26195(world, POS, class_2350.field_11043));
        plate.setInventory(new class_1799(class_1802.field_8479));
        plate.setRotation(90);
        // A full plate at rotation 90 gives 5 from method_26195 toward field_11043 and field_11036
        // and 0 toward field_11033. method_26203 gives 5 only toward field_11036.
        assertEquals(5, state.method_26195(world, POS, class_2350.field_11043));
        assertEquals(5, state.method_26195(world, POS, class_2350.field_11036));
        assertEquals(0, state.method_26195(world, POS, class_2350.field_11033));
        assertEquals(5, state.method_26203(world, POS, class_2350.field_11036));
        assertEquals(0, state.method_26203(world, POS, class_2350.field_11043));
    }

    @Test
    void forkTakesThreeBitesAnItemUntilThePlateIsEmpty() {
        // Two stews at rotation 45 with foodLevel 2 let the test follow one item being eaten and
        // then the plate emptying.
        PlateBlockEntity plate = place(world, new class_1799(STEW, 2));
        plate.setRotation(45);
        player.foodLevel = 2;
        class_1799 fork = new class_1799(HowWonderfulItems.FORK);
        for (int bite = 1; bite <= 3; bite++) {
            assertEquals(class_1269.field_5812, use(world, player, fork));
        }
        assertEquals(1, plate.getInventory().method_7947());
        assertEquals(3, plate.getBitesLeft());
        // Three bites use up one stew. foodLevel goes from 2 to 6, the stew's 4 nutrition,
        // bitesLeft resets to 3 and the returned field_8550 goes to slot 0.
        assertEquals(6, player.foodLevel);
        assertTrue(player.method_31548().main.get(0).method_31574(class_1802.field_8550));
        // Each bite plays one field_20614 sound and adds one particle, three of each.
        assertEquals(3, world.sounds.stream().filter(sound -> sound.sound() == class_3417.field_20614).count());
        assertEquals(3, world.particles.size());
        for (int bite = 1; bite <= 3; bite++) {
            use(world, player, fork);
        }
        assertTrue(plate.getInventory().method_7960());
        // Eating the last item empties the plate and resets rotation to 0.
        assertEquals(0, plate.getRotation());
    }

    @Test
    void forkOnInedibleOrNonFoodTakesItOffAndOnTheClientOnlySucceeds() {
        // A food item added to HowWonderfulTags.INEDIBLE and the non-food field_8479 are both
        // taken off the plate by the fork instead of being eaten.
        class_1792 tagged = new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19242()));
        HowWonderfulTags.INEDIBLE.add(tagged);
        for (class_1792 item : new class_1792[] {tagged, class_1802.field_8479}) {
            PlateBlockEntity plate = place(world, new class_1799(item));
            use(world, player, new class_1799(HowWonderfulItems.FORK));
            assertTrue(plate.getInventory().method_7960());
        }
        class_638 client = new class_638(1);
        PlateBlockEntity plate = place(client, new class_1799(STEW));
        // On the client the fork use reports success but bitesLeft stays 3.
        assertEquals(class_1269.field_5812, use(client, new class_1657(client, "Alex"), new class_1799(HowWonderfulItems.FORK)));
        assertEquals(3, plate.getBitesLeft());
    }

    @Test
    void plateBreaksATickAfterItsSupportGoesAndDropsItsStack() {
        place(world, new class_1799(class_1802.field_8479, 7));
        // The plate can stay at POS with the support below it, but not one block higher, where
        // there is nothing underneath.
        assertTrue(world.method_8320(POS).method_26184(world, POS));
        assertFalse(world.method_8320(POS).method_26184(world, POS.method_10084()));
        world.method_22352(POS.method_10074(), true);
        // Right after the support is removed the plate is still there; it only turns to AIR on the
        // next tick, and its 7 items drop.
        assertTrue(world.method_8320(POS).method_27852(HowWonderfulBlocks.PLATE));
        world.method_18765(() -> true);
        assertTrue(world.method_8320(POS).method_27852(class_2248.AIR));
        assertEquals(7, world.items.get(0).method_6983().method_7947());
    }

    @Test
    void savedPlateLoadsTheSameAndAnEmptyOneHasNoStack() {
        class_1799 beer = new class_1799(HowWonderfulItems.BEER);
        beer.method_7974(4);
        PlateBlockEntity plate = place(world, beer);
        plate.setRotation(90);
        // Rotation 90, two bites left and a beer with damage 4 make sure each saved field differs
        // from its default.
        plate.setBitesLeft(2);
        class_2487 saved = plate.method_38244(world.registries);
        assertEquals(saved, ((class_2622) plate.method_38235()).method_11290());
        PlateBlockEntity loaded = new PlateBlockEntity(POS, world.method_8320(POS));
        loaded.method_58690(saved, world.registries);
        assertEquals(90, loaded.getRotation());
        assertEquals(2, loaded.getBitesLeft());
        assertEquals(4, loaded.getInventory().method_7919());
        assertTrue(loaded.getInventory().method_31574(HowWonderfulItems.BEER));

        plate.setInventory(class_1799.field_8037);
        // An empty plate leaves out the Inventory key entirely.
        assertFalse(plate.method_38244(world.registries).method_10545("Inventory"));
        loaded.method_58690(new class_2487(), world.registries);
        // Loading an empty compound gives bitesLeft 3 and an empty inventory.
        assertEquals(3, loaded.getBitesLeft());
        assertTrue(loaded.getInventory().method_7960());
    }
}
