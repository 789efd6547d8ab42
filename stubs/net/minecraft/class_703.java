// Stand-in for Minecraft 1.21.1's Particle (class_703): position, motion, colour and age, and a tick that moves it.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 world;
    public double x;
    public double y;
    public double z;
    public double field_3852;
    public double field_3869;
    public double field_3850;
    public boolean field_3845;
    public boolean field_3862 = true;
    public float field_3844;
    public int age;
    public int field_3847;
    public boolean dead;
    public float field_3861 = 1.0f;
    public float field_3842 = 1.0f;
    public float field_3859 = 1.0f;
    public float field_3841 = 1.0f;
    public float field_3839;

    protected class_703(class_638 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        // Fixed at 20 here; the game picks a random maximum age.
        this.field_3847 = 20;
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        // Taken as given here; the game's constructor adds random spread to the velocity.
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    public abstract class_3999 method_18122();

    /** Ages it (dead past its max age), pulls it down by gravity, moves it, and slows it down. */
    public void method_3070() {
        if (age++ >= field_3847) {
            dead = true;
            return;
        }
        field_3869 -= 0.04 * field_3844;
        move(field_3852, field_3869, field_3850);
        field_3852 *= 0.98;
        field_3869 *= 0.98;
        field_3850 *= 0.98;
        if (field_3845) {
            field_3852 *= 0.7;
            field_3850 *= 0.7;
        }
    }

    /** Stops on the top face of a solid block below when it collides with the world. */
    private void move(double dx, double dy, double dz) {
        double newY = y + dy;
        class_2338 below = new class_2338((int) Math.floor(x + dx), (int) Math.floor(newY), (int) Math.floor(z + dz));
        class_2680 state = world.method_8320(below);
        field_3845 = field_3862 && dy < 0 && state.method_26206(world, below, class_2350.field_11036);
        if (field_3845) {
            newY = below.method_10264() + 1;
            field_3869 = 0;
        }
        x += dx;
        y = newY;
        z += dz;
    }
}
