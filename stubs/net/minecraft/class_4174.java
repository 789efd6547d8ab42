// Stand-in for Minecraft 1.21.1's FoodComponent (class_4174): nutrition, saturation and whether it is always edible.
package net.minecraft;

/**
 * Lacks the game's eating time, effects and leftover item.
 */
public record class_4174(int nutrition, float saturation, boolean canAlwaysEat) {
    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;
        private boolean alwaysEdible;

        public class_4175 method_19238(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4175 method_19240() {
            this.alwaysEdible = true;
            return this;
        }

        /** The saturation given is the modifier times twice the nutrition. */
        public class_4174 method_19242() {
            return new class_4174(nutrition, nutrition * saturationModifier * 2.0f, alwaysEdible);
        }
    }
}
