/*
 * Verifies the state left behind by booting through StandInLoader. It checks the exact set of mod
 * ids in each registry and how the plate's item, block and block entity type link together. It
 * also checks that registering an existing id again fails, that the data run added no providers,
 * and that each listed mixin class refers to a target class and method that exist. The registry
 * checks compare against exact sets, so adding or removing any mod entry means updating this test.
 */
package missing.how_wonderful.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1747;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loading, the data run and the mixins, through the stand-in loader. */
class LoadingTest {
    @BeforeAll
    static void boot() throws Exception {
        StandInLoader.boot();
    }

    /**
     * Keeps only mod-namespace paths, so vanilla entries in the same registry don't matter.
     * Collecting into a Set makes registration order irrelevant.
     */
    private static Set<String> ids(class_2378<?> registry) {
        return registry.ids().stream().filter(id -> id.namespace().equals(HowWonderful.MOD_ID))
                .map(class_2960::path).collect(Collectors.toSet());
    }

    @Test
    void loadingRegistersEverythingOnceAndRefusesAnIdTwice() {
        // Exact equality means an extra or missing registration fails the test, not just a missing
        // one.
        assertEquals(Set.of("beer", "jug", "fork", "plate", "beer_barrel"), ids(class_7923.field_41178));
        assertEquals(Set.of("plate", "beer_barrel"), ids(class_7923.field_41175));
        assertEquals(Set.of("plate", "beer_barrel"), ids(class_7923.field_41181));
        assertEquals(Set.of("beer_drops"), ids(class_7923.field_41180));
        assertEquals(Set.of("beer_sound", "beer_barrel_sound", "fermentation_sparkling_sound"), ids(class_7923.field_41172));
        class_1747 plateItem = (class_1747) class_7923.field_41178.method_10223(class_2960.method_60655("how_wonderful", "plate"));
        assertEquals(HowWonderfulBlocks.PLATE, plateItem.getBlock());
        assertEquals(HowWonderfulBlockEntityTypes.PLATE, class_7923.field_41181.method_10223(class_2960.method_60655("how_wonderful", "plate")));

        // Registering the beer sound id a second time must throw IllegalStateException, so the
        // registry refuses duplicate ids.
        assertThrows(IllegalStateException.class, () -> class_2378.method_10230(class_7923.field_41172,
                HowWonderful.BEER_SOUND_ID, class_3414.method_47908(HowWonderful.BEER_SOUND_ID)));
    }

    @Test
    void dataRunWritesNothing() {
        assertTrue(StandInLoader.dataGenerator.providers.isEmpty());
    }

    @Test
    void mixinsNameClassesThatInjectIntoExistingMethods() throws Exception {
        // List equality makes the order of the loader's mixin names part of the check.
        assertEquals(List.of("missing.how_wonderful.net.mixin.ExampleMixin", "missing.how_wonderful.net.client.mixin.ExampleClientMixin"),
                StandInLoader.MIXINS);
        assertTargets("missing/how_wonderful/net/mixin/ExampleMixin.class", net.minecraft.server.MinecraftServer.class, "method_3735");
        assertTargets("missing/how_wonderful/net/client/mixin/ExampleClientMixin.class", net.minecraft.class_310.class, "method_1514");
    }

    /** The mixin's class file names the target class and method, and the target has that method. */
    private static void assertTargets(String mixinClassFile, Class<?> target, String method) throws Exception {
        try (InputStream in = LoadingTest.class.getClassLoader().getResourceAsStream(mixinClassFile)) {
            // ISO_8859_1 maps each byte to exactly one char, so ASCII names stored in the class
            // file's constant pool appear verbatim and can be found with contains.
            String bytes = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            // Searches for the type descriptor form of the target: MinecraftServer becomes
            // "Lnet/minecraft/server/MinecraftServer;".
            assertTrue(bytes.contains("L" + target.getName().replace('.', '/') + ";"));
            // The method name only has to occur somewhere in the class file; this doesn't tie it
            // to an injection annotation.
            assertTrue(bytes.contains(method));
        }
        // getDeclaredMethod with no parameter types throws NoSuchMethodException, failing the
        // test, unless the target itself declares a parameterless method of that name.
        target.getDeclaredMethod(method);
    }
}
