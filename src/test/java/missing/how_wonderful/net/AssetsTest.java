/*
 * Checks, after StandInLoader.boot(), that the mod's resources on the test classpath match what is
 * registered in the mod's namespace. Each block needs a lang name and a blockstate variant for
 * every one of its states, each item a lang name and an item model, each sound event its .ogg
 * files, and the beer_drops particle its textures. Model checks follow mod parents recursively and
 * look up mod textures, and stop at any id outside the how_wonderful namespace. json and
 * assertExists both resolve paths under ROOT, and a missing resource fails the test with that path
 * as the message.
 */
package missing.how_wonderful.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1747;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Every block state, item, sound and particle of the mod has its assets, and everything has a name. */
class AssetsTest {
    /**
     * Every path passed to json and assertExists is relative to this classpath prefix, so
     * "lang/en_us.json" is read from assets/how_wonderful/lang/en_us.json.
     */
    static final String ROOT = "assets/how_wonderful/";

    @BeforeAll
    static void boot() throws Exception {
        StandInLoader.boot();
    }

    static JsonObject json(String path) {
        // getResourceAsStream gives null for an absent resource, and the assertion below turns
        // that into a failure that names the path instead of a NullPointerException inside the
        // parser.
        var in = AssetsTest.class.getClassLoader().getResourceAsStream(ROOT + path);
        assertNotNull(in, path);
        // getAsJsonObject throws IllegalStateException when the file's root is not a JSON object,
        // so every file read here must be an object at the top level.
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void assertExists(String path) {
        assertNotNull(AssetsTest.class.getClassLoader().getResource(ROOT + path), path);
    }

    /** A how_wonderful model exists, with its how_wonderful parent and textures; vanilla ones are the game's. */
    static void assertModel(String id) {
        if (!id.startsWith("how_wonderful:")) {
            return;
        }
        // substring(14) strips the 14 characters of "how_wonderful:", so "how_wonderful:item/beer"
        // resolves to models/item/beer.json.
        JsonObject model = json("models/" + id.substring(14) + ".json");
        if (model.has("parent")) {
            assertModel(model.get("parent").getAsString());
        }
        // A model without a textures object is treated as having none, so only its parent chain is
        // checked.
        JsonObject textures = model.has("textures") ? model.getAsJsonObject("textures") : new JsonObject();
        // Texture values outside the mod namespace, such as vanilla ids, are skipped by the prefix
        // test below.
        for (JsonElement texture : textures.asMap().values()) {
            String name = texture.getAsString();
            if (name.startsWith("how_wonderful:")) {
                assertExists("textures/" + name.substring(14) + ".png");
            }
        }
    }

    @Test
    void everyStateItemSoundAndParticleHasItsAssetsAndEveryEntryAName() {
        JsonObject lang = json("lang/en_us.json");
        // Only entries whose namespace equals HowWonderful.MOD_ID are checked, so vanilla blocks
        // in the same registry are ignored.
        for (class_2960 id : class_7923.field_41175.ids()) {
            if (id.namespace().equals(HowWonderful.MOD_ID)) {
                assertTrue(lang.has("block.how_wonderful." + id.path()));
                JsonObject variants = json("blockstates/" + id.path() + ".json").getAsJsonObject("variants");
                for (class_2680 state : class_7923.field_41175.method_10223(id).getStateManager().getStates()) {
                    TreeMap<String, Object> properties = new TreeMap<>();
                    state.entries.forEach((property, value) -> properties.put(property.name, value));
                    // TreeMap sorts by property name, which gives a stable variant key: properties
                    // b=x and a=y print as {a=y, b=x} and become "a=y,b=x". A state with no
                    // properties gives "", so its variant must use the empty key.
                    String key = properties.toString().replace(", ", ",").replaceAll("[{}]", "");
                    // A state with no matching variant makes getAsJsonObject return null, and the
                    // test then fails on the get call.
                    assertModel(variants.getAsJsonObject(key).get("model").getAsString());
                }
            }
        }
        for (class_2960 id : class_7923.field_41178.ids()) {
            if (id.namespace().equals(HowWonderful.MOD_ID)) {
                // class_1747 items take the "block." lang prefix; LoadingTest reads the plate
                // item's block through getBlock, so this cast type is what links an item to its
                // block. Other items use "item.".
                String kind = class_7923.field_41178.method_10223(id) instanceof class_1747 ? "block." : "item.";
                assertTrue(lang.has(kind + "how_wonderful." + id.path()));
                // Every mod item, block items included, must have its own model at
                // models/item/<path>.json.
                assertModel("how_wonderful:item/" + id.path());
            }
        }
        JsonObject beer = json("models/item/beer.json");
        assertEquals("how_wonderful:item/beer", beer.getAsJsonObject("textures").get("layer0").getAsString());
        // Only the first override is checked. Its has_effect predicate must be 1, matching the
        // value that ClientTest expects the predicate to return for a beer with a potion
        // component.
        JsonObject override = beer.getAsJsonArray("overrides").get(0).getAsJsonObject();
        assertEquals(1, override.getAsJsonObject("predicate").get("how_wonderful:has_effect").getAsInt());
        assertModel(override.get("model").getAsString());

        JsonObject sounds = json("sounds.json");
        for (class_2960 id : class_7923.field_41172.ids()) {
            if (id.namespace().equals(HowWonderful.MOD_ID)) {
                // sounds.json is keyed by each event's path, and each entry of "sounds" is read as
                // a plain string carrying the mod prefix that substring(14) removes.
                for (JsonElement file : sounds.getAsJsonObject(id.path()).getAsJsonArray("sounds")) {
                    assertExists("sounds/" + file.getAsString().substring(14) + ".ogg");
                }
            }
        }
        // Particle texture ids are resolved under textures/particle/ rather than textures/.
        for (JsonElement texture : json("particles/beer_drops.json").getAsJsonArray("textures")) {
            assertExists("textures/particle/" + texture.getAsString().substring(14) + ".png");
        }
    }
}
