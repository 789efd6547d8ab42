// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657): a name, an inventory, abilities and hunger.
package net.minecraft;

public class class_1657 extends class_1309 {
    public int foodLevel = 20;
    public float saturation;
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world, String name) {
        super(world);
        this.name = name;
    }

    public class_2561 method_5477() {
        return class_2561.literal(name);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    /** Throws the stack into the world as an item entity. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        // The entity gets no velocity here; Minecraft throws it forward.
        class_1542 entity = new class_1542(world, x, y + 1.3, z, stack);
        world.items.add(entity);
        return entity;
    }

    /** Raises the food level (up to 20) and the saturation (up to the food level), then eats. */
    @Override
    public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) {
        foodLevel = Math.min(20, foodLevel + food.nutrition());
        saturation = Math.min(foodLevel, saturation + food.saturation());
        return super.method_18866(world, stack, food);
    }
}
