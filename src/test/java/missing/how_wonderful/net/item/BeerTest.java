package missing.how_wonderful.net.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import missing.how_wonderful.net.HowWonderfulBlocks;
import missing.how_wonderful.net.HowWonderfulItems;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1935;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_9334;
import net.minecraft.class_1842;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The creative tabs, drinking beer and flavouring it. */
class BeerTest {
    /**
     * JUnit makes a new instance for each test method, so creative and sneaking flags set in one
     * test never reach another.
     */
    final class_3218 world = new class_3218(1);
    final class_1657 player = new class_1657(world, "Steve");

    @BeforeAll
    static void boot() throws Exception {
        // Later calls return at once, so the mod starts only once however many test classes boot
        // it.
        StandInLoader.boot();
    }

    static List<class_1792> tab(class_5321<class_1761> key, class_1935... vanilla) {
        // Vanilla items become stacks, the tab's listeners run on them, and the stacks are mapped
        // back to items, so only item order is compared.
        return ItemGroupEvents.buildTab(key, Arrays.stream(vanilla).map(class_1799::new).toList())
                .stream().map(class_1799::method_7909).toList();
    }

    static class_1799 beer(class_6880<class_1842> potion, int damage) {
        class_1799 beer = new class_1799(HowWonderfulItems.BEER);
        beer.method_7974(damage);
        if (potion != null) {
            // Skipped for null, so beer(null, n) is a plain beer with no potion contents, as the
            // flavouring test needs.
            beer.method_57379(class_9334.field_49651, new class_1844(potion));
        }
        return beer;
    }

    class_1269 use(class_1799 main, class_1799 off) {
        player.method_6122(class_1268.field_5808, main);
        player.method_6122(class_1268.field_5810, off);
        return HowWonderfulItems.BEER.method_7836(world, player, class_1268.field_5808).method_5467();
    }

    @Test
    void tabsPutTheModsItemsAfterTheirAnchors() {
        class_1792 barrel = HowWonderfulBlocks.BEER_BARREL.method_8389();
        class_1792 plate = HowWonderfulBlocks.PLATE.method_8389();
        class_1792 sugar = class_1802.field_8479;
        assertEquals(List.of(class_1802.field_16307, barrel, class_1802.field_8074, plate, sugar),
                tab(class_7706.field_40197, class_1802.field_16307, class_1802.field_8074, sugar));
        assertEquals(List.of(class_1802.field_8592, plate, sugar), tab(class_7706.field_40198, class_1802.field_8592, sugar));
        // The fork goes after the last anchor stack, which here is also the end of the tab.
        assertEquals(List.of(sugar, class_1802.field_8103, HowWonderfulItems.FORK), tab(class_7706.field_41060, sugar, class_1802.field_8103));

        List<class_1799> food = ItemGroupEvents.buildTab(class_7706.field_41061,
                List.of(new class_1799(class_1802.field_8150), new class_1799(sugar)));
        // 48 stacks: the first vanilla stack, the jug, one stack without potion contents, 44
        // stacks at 3 to 46 each with a different potion, then the second vanilla stack.
        assertEquals(48, food.size());
        assertTrue(food.get(1).method_31574(HowWonderfulItems.JUG));
        assertNull(food.get(2).method_57824(class_9334.field_49651));
        List<class_6880<class_1842>> potions = food.subList(3, 47).stream()
                .map(stack -> stack.<class_1844>method_57824(class_9334.field_49651).potion()).distinct().toList();
        assertEquals(44, potions.size());
        assertEquals(List.of(class_1847.field_8991, class_1847.field_8967), potions.subList(0, 2));
        assertEquals(class_1847.field_50153, potions.get(43));
        assertTrue(food.get(47).method_31574(sugar));
    }

    @Test
    void drinkingAppliesEffectsAndFoodAndTakesOneSip() {
        class_1799 strength = beer(class_1847.field_8978, 2);
        player.foodLevel = 10;
        assertEquals(class_1269.CONSUME, use(strength, class_1799.field_8037));
        assertEquals(class_1839.field_8946, HowWonderfulItems.BEER.method_7853(strength));
        class_1799 drunk = HowWonderfulItems.BEER.method_7861(strength, world, player);
        assertEquals(List.of(new class_1293("strength", 3600, 0)), player.effects);
        // 10 plus the 3 nutrition of one sip gives 13, through the stub player's food update
        // capped at 20.
        assertEquals(13, player.foodLevel);
        // One sip raises the damage by one, from 2 to 3, and leaves a count of 1.
        assertEquals(3, drunk.method_7919());
        assertEquals(1, drunk.method_7947());

        player.method_31549().field_7477 = true;
        assertEquals(3, HowWonderfulItems.BEER.method_7861(drunk, world, player).method_7919());
        assertEquals(class_1269.FAIL, use(beer(null, 9), class_1799.field_8037));
    }

    @Test
    void sneakingPutsAnEffectPotionIntoAPlainBeerOnly() {
        player.method_5660(true);
        class_1799 potion = new class_1799(class_1802.field_8574);
        potion.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8978));
        class_1799 plain = beer(null, 0);
        // Without the creative flag, the off-hand potion is replaced by a stack of field_8469.
        assertEquals(class_1269.field_5812, use(plain, potion));
        assertEquals(class_1847.field_8978, plain.<class_1844>method_57824(class_9334.field_49651).potion());
        assertTrue(player.method_6079().method_31574(class_1802.field_8469));

        player.method_31549().field_7477 = true;
        // In creative the beer is still flavoured but the off-hand potion is left as it was; the
        // flag stays on for the rest of this test.
        assertEquals(class_1269.field_5812, use(beer(null, 0), potion));
        assertEquals(potion, player.method_6079());

        class_1799 flavoured = beer(class_1847.field_8987, 0);
        // An already flavoured beer keeps its own potion and answers CONSUME rather than
        // field_5812.
        assertEquals(class_1269.CONSUME, use(flavoured, potion));
        assertEquals(class_1847.field_8987, flavoured.<class_1844>method_57824(class_9334.field_49651).potion());
        class_1799 water = new class_1799(class_1802.field_8574);
        water.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8991));
        plain = beer(null, 0);
        // A field_8991 potion is not poured in, so the plain beer stays without potion contents.
        assertEquals(class_1269.CONSUME, use(plain, water));
        assertNull(plain.method_57824(class_9334.field_49651));
    }
}
