// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309): two hands, the active hand, effects and eating.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public final List<class_1293> effects = new ArrayList<>();
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;

    public class_1309(class_1937 world) {
        super(world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    /**
     * Only records the hand; the real method also starts using the stack in that hand.
     */
    public void method_6019(class_1268 hand) {
        activeHand = hand;
    }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.OFFHAND;
    }

    /** Eats one of the stack, unless the eater is creative, and hands the stack back. */
    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) {
        if (!(this instanceof class_1657 player && player.method_7337())) {
            stack.method_7934(1);
        }
        return stack;
    }
}
