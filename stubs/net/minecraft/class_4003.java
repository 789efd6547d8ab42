// Stand-in for Minecraft 1.21.1's SpriteBillboardParticle (class_4003): a particle drawn with a sprite at a scale.
package net.minecraft;

public abstract class class_4003 extends class_703 {
    public class_1058 sprite;
    /**
     * Fixed here; the game picks a random scale from 0.1 to 0.2.
     */
    public float field_17867 = 0.1f;

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void method_18141(class_1058 sprite) {
        this.sprite = sprite;
    }
}
