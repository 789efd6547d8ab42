// Stand-in for Minecraft 1.21.1's ServerWorld (class_3218): the server's world, which ticks.
package net.minecraft;

import java.util.List;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    public class_3218(long seed) {
        super(false, seed);
    }

    /**
     * Gives count; the game gives the number of players it sent them to.
     */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particle(particle, x, y, z, count));
        return count;
    }

    /** Advances the time, runs the scheduled ticks that are due, then every block entity's ticker. */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        for (ScheduledTick tick : List.copyOf(scheduledTicks)) {
            if (tick.time() <= time) {
                scheduledTicks.remove(tick);
                class_2680 state = method_8320(tick.pos());
                if (state.method_27852(tick.block())) {
                    state.method_26204().method_9588(state, this, tick.pos(), field_9229);
                }
            }
        }
        tickBlockEntities();
    }
}
