// Stand-in for Minecraft 1.21.1's Random (class_5819): a seeded java.util.Random.
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);

    float method_43057();

    double method_43058();

    static class_5819 create(long seed) {
        // Minecraft's version throws when two threads use it concurrently.
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            public float method_43057() {
                return random.nextFloat();
            }

            public double method_43058() {
                return random.nextDouble();
            }
        };
    }
}
