package missing.how_wonderful.net;

import missing.how_wonderful.net.item.custom.BeerItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7923;

/**
 * Registry for How Wonderful items.
 *
 * <p>Registers beer, jug and fork items with their property configurations.</p>
 *
 * @see BeerItem
 * @see class_4174
 */
public final class HowWonderfulItems {

    /**
     * Holds only static registrations and cannot be instantiated.
     */
    private HowWonderfulItems() {}

    /**
     * Registers an item under the given path.
     *
     * @param path the registry path suffix
     * @param item the item to register
     * @param <T> the item type
     * @return the registered item
     */
    public static <T extends class_1792> T register(String path, T item) {
        // Returns the registered instance so each static field holds the object the registry
        // knows.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(HowWonderful.MOD_ID, path), item);
    }

    /** The beer item with food properties; its damage counts the sips taken. */
    public static final class_1792 BEER = register("beer",
            new BeerItem(new class_1792.class_1793().method_7895(10)
            .method_19265(new class_4174.class_4175()
            .method_19238(3)
            .method_19237(1f)
            .method_19240()
            .method_19242()
            ))
    );

    /** The empty jug, filled with beer at a beer barrel. */
    public static final class_1792 JUG = register("jug",
            new class_1792(
                    new class_1792.class_1793().method_7889(16)
            )
    );

    /**
     * The fork does not stack, and the jug stacks to 16. Beer has a max damage of 10, where each
     * damage point is one sip taken.
     */
    public static final class_1792 FORK = register("fork",
            new class_1792(
                    new class_1792.class_1793().method_7889(1)
            )
    );

    /**
     * Initializes the items registration.
     * Call this method from your main mod initializer.
     */
    public static void initialize() {
        // The static fields are automatically registered when this class is loaded
    }
}
