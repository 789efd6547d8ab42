// Stand-in for Minecraft 1.21.1's NbtCompound (class_2487): a map from keys to values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return (class_2520) values.put(key, element);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        // Only a stored int counts here, while the game's getInt reads any stored number.
        return values.get(key) instanceof Integer value ? value : 0;
    }

    /**
     * Only a stored boolean is true here, while the game reads any nonzero number.
     */
    public boolean method_10577(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public String getString(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 value ? value : new class_2487();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2487 nbt && values.equals(nbt.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
