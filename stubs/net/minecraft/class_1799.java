// Stand-in for Minecraft 1.21.1's ItemStack (class_1799): an item, a count, a damage and components over the item's own.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Unlike the game, which clamps damage between zero and the item's max damage, only the lower
 * bound is kept here.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    /** This stack's own components; a key mapped to null is removed. */
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.AIR || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7914() {
        return method_7909().maxCount;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = Math.max(0, damage);
    }

    /** Adds damage unless the holder is creative; at the item's max damage the stack breaks. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        int maxDamage = method_7909().maxDamage;
        if (maxDamage <= 0 || entity instanceof class_1657 player && player.method_7337()) {
            return;
        }
        // Unlike the game, enchantments never lessen the amount here, the slot is ignored, and
        // breaking plays no sound and sends no event.
        method_7974(damage + amount);
        if (damage >= maxDamage) {
            method_7934(1);
            method_7974(0);
        }
    }

    public class_1799 method_7971(int amount) {
        class_1799 split = method_46651(Math.min(amount, method_7947()));
        method_7934(split.count);
        return split;
    }

    public class_1799 method_7972() {
        return method_46651(count);
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    /** Same item, damage and own components. */
    public static boolean method_31577(class_1799 left, class_1799 right) {
        return left.method_7909() == right.method_7909() && left.damage == right.damage && left.components.equals(right.components);
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.contains(method_7909());
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) (components.containsKey(type) ? components.get(type) : method_7909().components.get(type));
    }

    public boolean method_57826(class_9331<?> type) {
        return method_57824(type) != null;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        T old = (T) components.getOrDefault(type, method_7909().components.get(type));
        components.put(type, value);
        return old;
    }

    public <T> T method_57381(class_9331<? extends T> type) {
        T old = method_57824(type);
        components.put(type, null);
        return old;
    }

    /** Saves the item's id, the count, the damage and the potion. */
    public class_2520 method_57358(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        // Any other component the stack holds is not saved here, unlike the game, which writes
        // every changed component.
        nbt.putString("id", class_7923.field_41178.method_10221(item).toString());
        nbt.method_10569("count", count);
        if (damage > 0) {
            nbt.method_10569("damage", damage);
        }
        class_1844 contents = method_57824(class_9334.field_49651);
        if (contents != null && contents.potion() != null) {
            nbt.putString("potion", contents.potion().value().name());
        }
        return nbt;
    }

    /** Reads a saved stack back; an unknown item gives nothing. */
    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 element) {
        class_2487 nbt = (class_2487) element;
        // An id without a namespace gives nothing here, while the game reads it as a minecraft id.
        String[] id = nbt.getString("id").split(":", 2);
        if (id.length < 2) {
            return Optional.empty();
        }
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655(id[0], id[1]));
        if (item == null) {
            return Optional.empty();
        }
        // A missing count gives 0 and so an empty stack here, where the game defaults the count to
        // 1.
        class_1799 stack = new class_1799(item, nbt.method_10550("count"));
        stack.damage = nbt.method_10550("damage");
        class_6880<class_1842> potion = class_1847.BY_NAME.get(nbt.getString("potion"));
        if (potion != null) {
            stack.method_57379(class_9334.field_49651, new class_1844(potion));
        }
        return Optional.of(stack);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
