/*
 * Tracks one barrel's brew from filling through fermentation to serving. Before fermentation
 * starts, insertIngredient and insertWater record four single-use ingredients and up to four water
 * levels; startFermentation then sets a 120000-tick target, which also locks further inserts. The
 * server-side tick counts toward that target, plays a sparkling sound now and then, and on
 * completion fills the barrel with 200 sips and sets the block's CLOSED property to false;
 * extractSip draws them down and reset clears the brewing state. Wobbles travel from the server as
 * block events, and the brewing fields are saved to NBT, which also serves as the client sync
 * data.
 */
package missing.how_wonderful.net.block.entity;

import missing.how_wonderful.net.HowWonderful;
import missing.how_wonderful.net.HowWonderfulBlockEntityTypes;
import missing.how_wonderful.net.block.custom.BeerBarrel;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class BeerBarrelBlockEntity extends class_2586 {
    private boolean hasNetherWart = false;
    private boolean hasLeaves = false;
    private boolean hasHay = false;
    private boolean hasSugar = false;
    private int waterLevel = 0;

    private int fermentationTicks = 0;
    /**
     * -1 means fermentation has not started; any other value is the target tick count, 120000 once
     * started.
     */
    private int requiredFermentationTicks = -1;
    private boolean isFinished = false;
    /**
     * Ticks until the next fermentation sound; held at 20 while idle so the first sound comes
     * about a second after start.
     */
    private int soundTimer = 20;

    /**
     * Sips left; set to 200 when a brew finishes.
     */
    private int beerVolume = 0;

    /**
     * World time and kind of the last wobble received, set by method_11004 from block events;
     * neither is saved.
     */
    public long lastWobbleTime;
    @Nullable
    public WobbleType lastWobbleType;

    public BeerBarrelBlockEntity(class_2338 pos, class_2680 state) {
        super(HowWonderfulBlockEntityTypes.BEER_BARREL, pos, state);
    }

    /**
     * The ordinal is what travels in the block event, so the order of these constants decides
     * which kind a receiver decodes.
     */
    public enum WobbleType {
        POSITIVE(7),
        NEGATIVE(10);

        public final int lengthInTicks;
        WobbleType(final int lengthInTicks) {
            this.lengthInTicks = lengthInTicks;
        }
    }

    public boolean isFermenting() {
        // True from startFermentation until the tick sets isFinished.
        return this.requiredFermentationTicks > 0 && !this.isFinished;
    }

    // Sent as block event type 1 with the wobble ordinal as data
    public void triggerWobble(WobbleType type) {
        // The event is queued only from the server side; it is handled in method_11004.
        if (this.field_11863 != null && !this.field_11863.method_8608()) {
            this.field_11863.method_8427(this.method_11016(), this.method_11010().method_26204(), 1, type.ordinal());
        }
    }

    @Override
    public boolean method_11004(int type, int data) {
        // Any other event type, or data outside the ordinals 0 and 1, goes to the superclass;
        // returning true marks the event handled.
        if (this.field_11863 != null && type == 1 && data >= 0 && data < WobbleType.values().length) {
            this.lastWobbleTime = this.field_11863.method_8510();
            this.lastWobbleType = WobbleType.values()[data];
            return true;
        }
        return super.method_11004(type, data);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, BeerBarrelBlockEntity entity) {
        if (world.field_9236) return;

        // Idle or finished barrels keep the sound timer primed and do not count.
        if (entity.requiredFermentationTicks == -1 || entity.isFinished) {
            entity.soundTimer = 20;
            return;
        }

        if (entity.soundTimer <= 0) {
            // Pitch is random between 0.5 and 1.0.
            world.method_8396(null, pos, HowWonderful.FERMENTATION_SPARKLING_SOUND_EVENT, class_3419.field_15245, 1.0F, world.field_9229.method_43057() * 0.5F + 0.5F);
            // The next gap is 151 to 200 ticks, since nextInt(50) gives 0 to 49.
            entity.soundTimer = 200 - world.field_9229.method_43048(50);
        } else {
            entity.soundTimer--;
        }

        entity.fermentationTicks++;
        entity.method_5431();

        // At 120000 ticks, 100 minutes at 20 ticks per second, the brew ends; flag 3 on the state
        // change also notifies neighbors and sends it to clients.
        if (entity.fermentationTicks >= entity.requiredFermentationTicks) {
            entity.isFinished = true;
            entity.beerVolume = 200;
            entity.method_5431();
            world.method_8652(pos, state.method_11657(BeerBarrel.CLOSED, false), 3);
        }
    }

    public float getFermentationPercentage() {
        // Not started gives 0; e.g. 30000 of 120000 ticks gives 0.25.
        if (requiredFermentationTicks <= 0) return 0.0f;
        if (isFinished) return 1.0f;
        return (float) fermentationTicks / requiredFermentationTicks;
    }

    public boolean insertIngredient(String type) {
        // Ingredients go in only before fermentation, each of the four kinds once; any other
        // string is refused.
        if (requiredFermentationTicks != -1) return false;

        return switch (type) {
            case "wart" -> { if (!hasNetherWart) { hasNetherWart = true; yield true; } yield false; }
            case "leaves" -> { if (!hasLeaves) { hasLeaves = true; yield true; } yield false; }
            case "hay" -> { if (!hasHay) { hasHay = true; yield true; } yield false; }
            case "sugar" -> { if (!hasSugar) { hasSugar = true; yield true; } yield false; }
            default -> false;
        };
    }

    public boolean insertWater() {
        // Water rises one level per call up to 4, again only before fermentation.
        if (waterLevel < 4 && requiredFermentationTicks == -1) {
            waterLevel++;
            return true;
        }
        return false;
    }

    public boolean canStartFermentation() {
        // Needs all four ingredients and full water; e.g. three water levels still gives false.
        return hasNetherWart && hasLeaves && hasHay && hasSugar && waterLevel == 4;
    }

    public void startFermentation() {
        // Once set, the target is no longer -1, which is what shuts off insertIngredient and
        // insertWater.
        this.requiredFermentationTicks  = 120000;
        this.fermentationTicks = 0;
        this.method_5431();
    }

    public boolean isFinished() {
        return isFinished;
    }

    public boolean extractSip() {
        // Each call takes one sip and refuses at 0, so a finished barrel gives 200 sips.
        if (beerVolume > 0) {
            beerVolume--;
            this.method_5431();
            return true;
        }
        return false;
    }

    public int getVolume() {
        return beerVolume;
    }

    /**
     * Returns the brewing fields to their constructor values; the sound timer and wobble data are
     * left as they are.
     */
    public void reset() {
        this.hasSugar = false;
        this.hasHay = false;
        this.hasLeaves = false;
        this.hasNetherWart = false;
        this.waterLevel = 0;
        this.fermentationTicks = 0;
        this.requiredFermentationTicks = -1;
        this.isFinished = false;
        this.beerVolume = 0;
        this.method_5431();
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        nbt.method_10556("Wart", hasNetherWart);
        nbt.method_10556("Leaves", hasLeaves);
        nbt.method_10556("Hay", hasHay);
        nbt.method_10556("Sugar", hasSugar);
        nbt.method_10569("Water", waterLevel);
        nbt.method_10569("FermentTicks", fermentationTicks);
        nbt.method_10569("ReqFermentTicks", requiredFermentationTicks);
        nbt.method_10556("Finished", isFinished);
        nbt.method_10569("Volume", beerVolume);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Keys must match those written in method_11007.
        this.hasNetherWart = nbt.method_10577("Wart");
        this.hasLeaves = nbt.method_10577("Leaves");
        this.hasHay = nbt.method_10577("Hay");
        this.hasSugar = nbt.method_10577("Sugar");
        this.waterLevel = nbt.method_10550("Water");
        this.fermentationTicks = nbt.method_10550("FermentTicks");
        this.requiredFermentationTicks = nbt.method_10550("ReqFermentTicks");
        this.isFinished = nbt.method_10577("Finished");
        this.beerVolume = nbt.method_10550("Volume");
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        // Clients receive this entity's data in an update packet built from method_16887.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // Chunk data for clients is the full saved NBT, so they hold every brewing field.
        return method_38244(registryLookup);
    }
}
