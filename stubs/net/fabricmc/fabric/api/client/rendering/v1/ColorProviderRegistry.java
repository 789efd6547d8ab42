// Stand-in for Fabric API's ColorProviderRegistry: the colour provider of each item registered to it.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1935;
import net.minecraft.class_326;

public interface ColorProviderRegistry<T, Provider> {
    ColorProviderRegistry<class_1935, class_326> ITEM = new ColorProviderRegistry<>() {
        private final Map<class_1935, class_326> providers = new HashMap<>();

        @Override
        public void register(class_326 provider, class_1935... objects) {
            for (class_1935 object : objects) {
                // Only kept in this map; Fabric API also hands providers to the client's item
                // colours.
                providers.put(object, provider);
            }
        }

        @Override
        public class_326 get(class_1935 object) {
            return providers.get(object);
        }
    };

    void register(Provider provider, T... objects);

    Provider get(T object);
}
