// Stand-in for Minecraft 1.21.1's PotionItem (class_1812): drunk, it applies its contents' effects.
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    /** Applies the effects, then uses the stack up unless the drinker is creative. */
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_1844 contents = stack.method_57824(class_9334.field_49651);
        if (contents != null) {
            user.effects.addAll(contents.effects());
        }
        if (!(user instanceof class_1657 player && player.method_7337())) {
            stack.method_7934(1);
        }
        // Unlike Minecraft, no glass bottle is given back to the drinker.
        return stack;
    }
}
