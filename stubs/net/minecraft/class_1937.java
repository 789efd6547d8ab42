// Stand-in for Minecraft 1.21.1's World (class_1937): block states and block entities by position, time, a seeded
// random, and lists of the sounds, particles and items the game would show.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
    public record Sound(class_2338 pos, class_3414 sound, class_3419 category) {}

    public record Particle(class_2394 effect, double x, double y, double z, int count) {}

    record ScheduledTick(class_2338 pos, class_2248 block, long time) {}

    public final class_5819 field_9229;
    public final boolean field_9236;
    public final class_7225.class_7874 registries = new class_7225.class_7874() {};
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<class_1542> items = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    protected long time;

    protected class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        this.field_9229 = class_5819.create(seed);
    }

    public boolean method_8608() {
        return field_9236;
    }

    public long method_8510() {
        return time;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2248.AIR.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void removeBlockEntity(class_2338 pos) {
        blockEntities.remove(pos);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * Sets the state. A replaced block is told first (onStateReplaced), then a block with an entity gets a new one;
     * the same block keeps its entity with the new state. Then the six neighbours are asked to update.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        states.put(pos, state);
        if (!old.method_27852(state.method_26204())) {
            old.method_26204().method_9536(old, this, pos, state, false);
        }
        class_2586 blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.cachedState = state;
        } else if (state.method_26204() instanceof class_2343 provider) {
            blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntity.method_31662(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.offset(direction);
            class_2680 neighbor = method_8320(neighborPos);
            class_2680 updated = neighbor.method_26204().method_9559(neighbor, direction.method_10153(), state, this, neighborPos, pos);
            if (updated != neighbor) {
                // The flags are never read here, so every neighbour is always updated; in
                // Minecraft the flags pick which updates happen.
                method_8652(neighborPos, updated, flags);
            }
        }
        return true;
    }

    /** Puts air in place of the block; the block's own drops come from loot tables, which are not here. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        // Unlike Minecraft, breaking here also makes no break particles or sound.
        return method_8652(pos, class_2248.AIR.method_9564(), 3);
    }

    /** Clients are sent changes by the server; nothing here is connected. */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    /** Redstone dust and the like react to this; none of them is here. */
    public void method_8452(class_2338 pos, class_2248 block) {
    }

    /** Runs the event on the block entity at once, as the game does at the end of the tick on both sides. */
    public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
        class_2586 blockEntity = method_8321(pos);
        if (method_8320(pos).method_27852(block) && blockEntity != null) {
            blockEntity.method_11004(type, data);
        }
    }

    @Override
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Volume, pitch and the player to leave out are dropped, unlike Minecraft, which uses
        // them.
        sounds.add(new Sound(pos, sound, category));
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(parameters, x, y, z, 1));
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, block, time + delay));
    }

    /** Runs the ticker that each block entity's block gives for its type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tickBlockEntities() {
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = blockEntity.method_11010();
            if (state.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
                }
            }
        }
    }
}
