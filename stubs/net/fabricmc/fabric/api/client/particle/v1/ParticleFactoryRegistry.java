// Stand-in for Fabric API's ParticleFactoryRegistry: the factory of each particle type registered to it.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_707;

public interface ParticleFactoryRegistry {
    Map<class_2396<?>, PendingParticleFactory<?>> FACTORIES = new HashMap<>();

    static ParticleFactoryRegistry getInstance() {
        return new ParticleFactoryRegistry() {
            @Override
            public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
                // Only stores the factory and never calls it with a sprite provider, unlike Fabric
                // API.
                FACTORIES.put(type, constructor);
            }
        };
    }

    <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor);

    @FunctionalInterface
    interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }
}
