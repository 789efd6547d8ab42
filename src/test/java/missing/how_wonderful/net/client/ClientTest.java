/*
 * Checks the client-side registrations made at boot, the plate and barrel renderers, and the beer
 * drop particle in a client world. Renderers come from the factories in class_5616.FACTORIES,
 * built with a context around the recording item renderer. The particle comes from the pending
 * factory in ParticleFactoryRegistry, given a sprite provider that always returns one sprite. The
 * draw helpers clear the recorded draws, render once, assert that the matrix stack was popped back
 * to empty and return what was drawn. In JOML naming m30, m31 and m32 are the x, y and z
 * translation, which the tests use to find where each copy sits.
 */
package missing.how_wonderful.net.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import missing.how_wonderful.net.HowWonderfulBlockEntityTypes;
import missing.how_wonderful.net.HowWonderfulBlocks;
import missing.how_wonderful.net.HowWonderfulItems;
import missing.how_wonderful.net.HowWonderfulParticleTypes;
import missing.how_wonderful.net.block.entity.BeerBarrelBlockEntity;
import missing.how_wonderful.net.block.entity.PlateBlockEntity;
import missing.how_wonderful.net.client.particle.BeerDropParticle;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1058;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4970;
import net.minecraft.class_5272;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_638;
import net.minecraft.class_778;
import net.minecraft.class_827;
import net.minecraft.class_918;
import net.minecraft.class_9334;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The client set-up, the two renderers and the beer drop particle. */
class ClientTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    final class_638 world = new class_638(1);
    final class_918 itemRenderer = new class_918();

    @BeforeAll
    static void boot() throws Exception {
        StandInLoader.boot();
    }

    @SuppressWarnings("unchecked")
    <T extends class_2586> class_827<T> renderer(net.minecraft.class_2591<T> type) {
        // The map does not carry the entity type parameter, hence the unchecked cast to the
        // factory for T.
        return ((class_5614<T>) class_5616.FACTORIES.get(type)).create(new class_5614.class_5615(itemRenderer));
    }

    @SuppressWarnings("unchecked")
    BeerDropParticle drop(double y) {
        var pending = (ParticleFactoryRegistry.PendingParticleFactory<class_2400>) ParticleFactoryRegistry.FACTORIES.get(HowWonderfulParticleTypes.BEER_DROPS);
        class_1058 sprite = new class_1058();
        // The drop is created at x and z 0.5 with a downward velocity of 0.3 per tick.
        return (BeerDropParticle) pending.create(random -> sprite).method_3090(HowWonderfulParticleTypes.BEER_DROPS, world, 0.5, y, 0.5, 0, -0.3, 0);
    }

    @Test
    void clientSetUpRegistersLayerRenderersParticlesColourAndPredicate() {
        assertEquals(class_1921.method_23581(), BlockRenderLayerMap.BLOCKS.get(HowWonderfulBlocks.BEER_BARREL));
        assertTrue(renderer(HowWonderfulBlockEntityTypes.PLATE) instanceof missing.how_wonderful.net.client.renderer.PlateRenderer);
        assertTrue(renderer(HowWonderfulBlockEntityTypes.BEER_BARREL) instanceof missing.how_wonderful.net.client.renderer.BeerBarrelBlockEntityRenderer);
        assertTrue(drop(65).sprite != null);

        class_1799 plain = new class_1799(HowWonderfulItems.BEER);
        class_1799 strength = new class_1799(HowWonderfulItems.BEER);
        strength.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8978));
        var colors = ColorProviderRegistry.ITEM.get(HowWonderfulItems.BEER);
        // Tint layer 0 is a fixed ARGB value for a plain beer and the potion's colour when the
        // beer has a potion component. Layer 1 is -1 either way.
        assertEquals(0xFFF4C430, colors.getColor(plain, 0));
        assertEquals(new class_1844(class_1847.field_8978).method_8064(), colors.getColor(strength, 0));
        assertEquals(-1, colors.getColor(strength, 1));
        var hasEffect = class_5272.method_27878(plain, class_2960.method_60655("how_wonderful", "has_effect"));
        // has_effect is 0 without a potion component and 1 with one, the value the beer model's
        // override in AssetsTest selects.
        assertEquals(0.0f, hasEffect.unclampedCall(plain, world, null, 0));
        assertEquals(1.0f, hasEffect.unclampedCall(strength, world, null, 0));
    }

    List<class_918.Draw> drawPlate(class_1799 stack, int rotation) {
        world.method_8652(POS, HowWonderfulBlocks.PLATE.method_9564(), 3);
        PlateBlockEntity plate = (PlateBlockEntity) world.method_8321(POS);
        plate.setInventory(stack);
        plate.setRotation(rotation);
        itemRenderer.draws.clear();
        class_4587 matrices = new class_4587();
        this.<PlateBlockEntity>renderer(HowWonderfulBlockEntityTypes.PLATE).method_3569(plate, 0, matrices, layer -> null, 0, 0);
        assertTrue(matrices.isEmpty());
        return List.copyOf(itemRenderer.draws);
    }

    @Test
    void plateRendererDrawsOneToFourTurnedCopies() {
        // An empty plate draws nothing, 16 items draw one copy and 17 draw two, with the second
        // copy higher in y than the first.
        assertEquals(List.of(), drawPlate(class_1799.field_8037, 0));
        assertEquals(1, drawPlate(new class_1799(class_1802.field_8479, 16), 0).size());
        List<class_918.Draw> flat = drawPlate(new class_1799(class_1802.field_8479, 17), 0);
        assertEquals(2, flat.size());
        assertTrue(flat.get(1).matrix().m31() > flat.get(0).matrix().m31());

        // 64 items at rotation 90 draw copies whose directions all have z -0.5 when x is
        // transformed, so the rotation field reaches every copy.
        List<class_918.Draw> grid = drawPlate(new class_1799(HowWonderfulBlocks.PLATE, 64), 90);
        Set<String> quadrants = new HashSet<>();
        for (class_918.Draw draw : grid) {
            // The sign of each copy's offset from the block centre names its quadrant; four
            // distinct keys mean one copy per quadrant.
            quadrants.add(Math.signum(draw.matrix().m30() - 0.5) + "," + Math.signum(draw.matrix().m32() - 0.5));
            Vector3f x = draw.matrix().transformDirection(new Vector3f(1, 0, 0));
            assertEquals(-0.5f, x.z, 1e-5);
        }
        assertEquals(4, quadrants.size());

        itemRenderer.draws.clear();
        // A block entity that was never placed and has an empty inventory draws nothing.
        this.<PlateBlockEntity>renderer(HowWonderfulBlockEntityTypes.PLATE).method_3569(
                new PlateBlockEntity(POS, HowWonderfulBlocks.PLATE.method_9564()), 0, new class_4587(), layer -> null, 0, 0);
        assertEquals(List.of(), itemRenderer.draws);
    }

    Matrix4f drawBarrel(BeerBarrelBlockEntity barrel, float tickDelta) {
        class_778 models = class_310.method_1551().method_1541().method_3350();
        models.draws.clear();
        class_4587 matrices = new class_4587();
        this.<BeerBarrelBlockEntity>renderer(HowWonderfulBlockEntityTypes.BEER_BARREL).method_3569(barrel, tickDelta, matrices, layer -> null, 0, 0);
        assertTrue(matrices.isEmpty());
        assertEquals(1, models.draws.size());
        assertEquals(barrel.method_11010(), models.draws.get(0).state());
        return models.draws.get(0).matrix();
    }

    @Test
    void barrelRendererTiltsDuringAWobbleAndWhileFermenting() {
        world.method_8652(POS, HowWonderfulBlocks.BEER_BARREL.method_9564(), 3);
        BeerBarrelBlockEntity barrel = (BeerBarrelBlockEntity) world.method_8321(POS);
        // An idle barrel is drawn with the identity matrix.
        assertEquals(new Matrix4f(), drawBarrel(barrel, 0));
        barrel.lastWobbleType = BeerBarrelBlockEntity.WobbleType.NEGATIVE;
        assertNotEquals(new Matrix4f(), drawBarrel(barrel, 2));
        // A wobble started at time -20 is treated as over. The matrix is the identity again, and
        // the renderer clears lastWobbleType.
        barrel.lastWobbleTime = -20;
        assertEquals(new Matrix4f(), drawBarrel(barrel, 0));
        assertNull(barrel.lastWobbleType);
        barrel.startFermentation();
        // A fermenting barrel is tilted even without a wobble.
        assertNotEquals(new Matrix4f(), drawBarrel(barrel, 0));
    }

    @Test
    void beerDropIsGreyFallsAndShrinksOnTheGround() {
        BeerDropParticle drop = drop(65.5);
        // The spawn values are random within fixed ranges. field_17867 is in (0.2, 0.5],
        // field_3847 in 20 to 29 and field_3839 in 0 to 1, and field_3861, field_3842 and
        // field_3859 are equal between 0.4 and 0.8 with field_3841 1.
        assertTrue(drop.field_17867 > 0.2f && drop.field_17867 <= 0.5f);
        assertTrue(drop.field_3847 >= 20 && drop.field_3847 <= 29);
        assertTrue(drop.field_3861 >= 0.4f && drop.field_3861 <= 0.8f);
        assertEquals(drop.field_3861, drop.field_3842);
        assertEquals(drop.field_3861, drop.field_3859);
        assertEquals(1.0f, drop.field_3841);
        assertTrue(drop.field_3839 >= 0 && drop.field_3839 < 2);

        // A block at POS gives the drop, spawned at 65.5, a top surface at 65.0 to land on within
        // five ticks.
        world.method_8652(POS, new class_2248(class_4970.class_2251.method_9637()).method_9564(), 3);
        for (int tick = 0; tick < 5 && !drop.field_3845; tick++) {
            drop.method_3070();
        }
        assertTrue(drop.field_3845);
        assertEquals(65.0, drop.y);
        float size = drop.field_17867;
        drop.method_3070();
        // After landing, each tick multiplies field_17867 by 0.95.
        assertEquals(size * 0.95f, drop.field_17867);
    }
}
