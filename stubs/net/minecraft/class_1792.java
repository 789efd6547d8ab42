// Stand-in for Minecraft 1.21.1's Item (class_1792): settings, default components, use and finishUsing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    final Map<class_9331<?>, Object> components = new HashMap<>();
    final int maxCount;
    final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        if (settings.food != null) {
            components.put(class_9334.field_50075, settings.food);
        }
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** A plain item passes; PotionItem overrides this to start drinking. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Unlike Minecraft, a food item never starts eating here; there it begins being used when
        // the player can eat.
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.NONE;
    }

    /** Food is eaten by the user; anything else is handed back as it is. */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_4174 food = stack.method_57824(class_9334.field_50075);
        return food != null ? user.method_18866(world, stack, food) : stack;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_4174 food;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** A damageable item does not stack. */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }
    }
}
