/*
 * Adds an item, subclassing class_1812, whose method_7836 can copy the off-hand stack's class_1844
 * contents onto a main-hand stack that has none. It refuses stacks whose method_7919 count has
 * reached 9, and otherwise defers to the parent. method_7861 snapshots the stack, lets the parent
 * run, then applies food and method_7970 to the snapshot.
 */
package missing.how_wonderful.net.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1839;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_4174;
import net.minecraft.class_9334;

public class BeerItem extends class_1812 {
    public BeerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // This stack is changed in place on the copy path, so the early result wraps the same
        // instance.
        class_1799 mainStack = user.method_5998(hand);

        // Sneaking with a potion in the off hand moves its effects onto a plain beer
        if (hand == class_1268.field_5808 && user.method_5715()) {
            class_1799 offHandStack = user.method_6079();

            if (offHandStack.method_31574(class_1802.field_8574)) { 
                class_1844 beerContents = mainStack.method_57824(class_9334.field_49651);
                // True when the component is absent or method_57405 is false, so contents already
                // present are never overwritten.
                boolean isNormalBeer = (beerContents == null || !beerContents.method_57405());

                if (isNormalBeer) {
                    class_1844 potionContents = offHandStack.method_57824(class_9334.field_49651);
                    // Missing or empty off-hand contents change nothing and fall through to the
                    // threshold check.
                    if (potionContents != null && potionContents.method_57405()) {
                        mainStack.method_57379(class_9334.field_49651, potionContents);

                        // Only when method_7337 is false is the off-hand stack replaced by a new
                        // field_8469 stack.
                        if (!user.method_7337()) {
                            user.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8469));
                        }

                        // Returning here means the parent handler never runs on this path.
                        return class_1271.method_22427(mainStack);
                    }
                }
            }
        }

        // A beer damaged 9 or more times can no longer be drunk
        if (mainStack.method_7919() >= 9) {
            // For example, a count of 8 reaches the parent, while 9 returns here without calling
            // it.
            return class_1271.method_22431(mainStack);
        }

        return super.method_7836(world, user, hand);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946; 
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The copy is taken first because the parent may alter the passed stack; everything after
        // reads the copy.
        class_1799 originalState = stack.method_7972();

        super.method_7861(stack, world, user);

        class_4174 foodComponent = originalState.method_57824(class_9334.field_50075);
        if (foodComponent != null) {
            // A further copy keeps this call from touching the snapshot that is returned.
            user.method_18866(world, originalState.method_7972(), foodComponent); 
        }

        // Only a class_1657 whose field_7477 is false gets method_7970 with 1; every path returns
        // the snapshot, never the passed stack.
        if (user instanceof class_1657 player && !player.method_31549().field_7477) {
            originalState.method_7970(1, player, class_1309.method_56079(user.method_6058()));
            return originalState;
        }
        return originalState;
    }
}
