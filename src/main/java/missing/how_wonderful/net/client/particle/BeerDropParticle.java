/*
 * Client particle for beer drops. The constructor picks the sprite, size, lifetime, spin and grey
 * brightness from the world's random source, and sets gravity and the spawn velocity. Each tick,
 * the drop shrinks while it rests on the ground. The nested factory keeps the sprite provider it
 * is given at registration and builds one particle per spawn request.
 */
package missing.how_wonderful.net.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class BeerDropParticle extends class_4003 {

    protected BeerDropParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.method_18141(spriteProvider.method_18139(world.field_9229));
        // Size starts from 0.5 and the random term subtracts from it. For example, a roll of 0.5
        // gives 0.5 - 0.15 = 0.35.
        this.field_17867 = 0.5f - world.field_9229.method_43057() * 0.3f;

        // Standard gravity
        this.field_3844 = 0.06f;
        this.field_3862 = true;
        // Lifetime is 20 ticks plus a random bonus. For example, a roll of 4 gives 24 ticks.
        this.field_3847 = 20 + world.field_9229.method_43048(10);

        // The spawn velocities are written back after the super call, so they replace whatever the
        // superclass constructor stored and the spawner sets the initial motion.
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;

        // Random rotation
        this.field_3839 = world.field_9229.method_43057() * 2.0f;

        // Color tinting
        float brightness = 0.6f + (world.field_9229.method_43057() - 0.5f) * 0.4f;
        this.field_3861 = brightness;
        this.field_3842 = brightness;
        this.field_3859 = brightness;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // The superclass update runs first; shrinking then compounds each grounded tick, for
        // example 0.4 becomes 0.38 and then 0.361.
        if (this.field_3845) {
            // Shrink while resting on the ground
            this.field_17867 *= 0.95f;
        }
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new BeerDropParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
