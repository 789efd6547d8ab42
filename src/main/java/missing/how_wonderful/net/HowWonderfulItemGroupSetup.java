/*
 * Hooks listeners into Fabric's ItemGroupEvents so the mod's blocks and items appear in vanilla
 * creative tabs. Each listener runs when its tab's entries are built and places items directly
 * after a vanilla anchor item. The beer gets one plain entry plus 44 potion variants, each built
 * by createBeerVariant as a fresh beer stack carrying a potion contents component.
 */
package missing.how_wonderful.net;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_9334;

/**
 * Configures item group entries for vanilla creative tabs.
 *
 * <p>Adds the mod's blocks and items to vanilla creative tabs.</p>
 */
public class HowWonderfulItemGroupSetup {

    /**
     * Registers item group modifications to add items to vanilla creative tabs.
     *
     * <p>Adds the beer barrel, the plate, the fork, the jug, the beer and
     * one beer variant per potion.</p>
     */
    public static void registerItemGroups() {
        // This tab gets two separate listeners, one for the barrel and one for the plate, each
        // anchored on a different vanilla item, so the two blocks land in different spots of the
        // same tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(entries -> {
                    entries.addAfter(class_1802.field_16307, HowWonderfulBlocks.BEER_BARREL);
                });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(entries -> {
                    entries.addAfter(class_1802.field_8074, HowWonderfulBlocks.PLATE);
                });

        // The plate is added a second time here, in another tab, so it is listed in both tabs.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198)
                .register(entries -> {
                    entries.addAfter(class_1802.field_8592, HowWonderfulBlocks.PLATE);
                });

        // The fork is a single entry placed after a vanilla anchor in its own tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> {
                    entries.addAfter(class_1802.field_8103, HowWonderfulItems.FORK);
                });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061)
                .register(entries -> {
                    // The varargs form inserts the jug and then the beer, keeping that order
                    // directly after the anchor.
                    entries.addAfter(class_1802.field_8150, HowWonderfulItems.JUG, HowWonderfulItems.BEER);

                    // This anchors on BEER, which only exists in the tab because the previous line
                    // put it there, so the two calls must stay in this order. The 44 variants
                    // follow the plain beer in the listed order.
                    entries.addAfter(HowWonderfulItems.BEER,
                            createBeerVariant(class_1847.field_8991),
                            createBeerVariant(class_1847.field_8967),
                            createBeerVariant(class_1847.field_8985),
                            createBeerVariant(class_1847.field_8999),
                            createBeerVariant(class_1847.field_8968),
                            createBeerVariant(class_1847.field_8981),
                            createBeerVariant(class_1847.field_8997),
                            createBeerVariant(class_1847.field_9000),
                            createBeerVariant(class_1847.field_8979),
                            createBeerVariant(class_1847.field_8971),
                            createBeerVariant(class_1847.field_8998),
                            createBeerVariant(class_1847.field_8987),
                            createBeerVariant(class_1847.field_8969),
                            createBeerVariant(class_1847.field_9005),
                            createBeerVariant(class_1847.field_8983),
                            createBeerVariant(class_1847.field_8966),
                            createBeerVariant(class_1847.field_8996),
                            createBeerVariant(class_1847.field_8989),
                            createBeerVariant(class_1847.field_8976),
                            createBeerVariant(class_1847.field_8990),
                            createBeerVariant(class_1847.field_8988),
                            createBeerVariant(class_1847.field_8977),
                            createBeerVariant(class_1847.field_8994),
                            createBeerVariant(class_1847.field_9001),
                            createBeerVariant(class_1847.field_8963),
                            createBeerVariant(class_1847.field_8980),
                            createBeerVariant(class_1847.field_9004),
                            createBeerVariant(class_1847.field_8973),
                            createBeerVariant(class_1847.field_8982),
                            createBeerVariant(class_1847.field_9002),
                            createBeerVariant(class_1847.field_8972),
                            createBeerVariant(class_1847.field_8986),
                            createBeerVariant(class_1847.field_9003),
                            createBeerVariant(class_1847.field_8992),
                            createBeerVariant(class_1847.field_8978),
                            createBeerVariant(class_1847.field_8965),
                            createBeerVariant(class_1847.field_8993),
                            createBeerVariant(class_1847.field_8975),
                            createBeerVariant(class_1847.field_8970),
                            createBeerVariant(class_1847.field_8995),
                            createBeerVariant(class_1847.field_50156),
                            createBeerVariant(class_1847.field_50155),
                            createBeerVariant(class_1847.field_50154),
                            createBeerVariant(class_1847.field_50153)
                    );
                });
    }

    /**
     * Creates a beer item stack with the specified potion effect.
     *
     * <p>Applies the potion content component to the beer item for
     * creative inventory variants.</p>
     *
     * @param potionEntry the potion registry entry
     * @return the customized beer stack
     */
    private static class_1799 createBeerVariant(class_6880<class_1842> potionEntry) {
        // Each call builds a new single-item stack, so every variant entry has its own stack
        // rather than sharing one.
        class_1799 stack = new class_1799(HowWonderfulItems.BEER);
        // Only the potion contents component differs from the plain beer entry. Because of that,
        // the game treats each variant as a different item stack, and variants do not stack with
        // each other or with plain beer. BeerBarrel removes this same component when it refills a
        // beer.
        stack.method_57379(class_9334.field_49651, new class_1844(potionEntry));
        return stack;
    }
}
