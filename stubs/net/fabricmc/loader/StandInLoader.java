// Stand-in for Fabric Loader: reads fabric.mod.json, runs the entrypoints, checks the mixin configs' classes and
// prints what the mod registered. It is the start of the mod here; the real loader is not rebuilt.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class StandInLoader {
    public static JsonObject modJson;
    /** The mixin classes named in the mod's mixin configs, all found. */
    public static final List<String> MIXINS = new ArrayList<>();
    /** The data run of a start with the property fabric-api.datagen, or null. */
    public static FabricDataGenerator dataGenerator;

    private StandInLoader() {}

    public static void main(String[] args) throws Exception {
        boot();
        String modId = modJson.get("id").getAsString();
        System.out.println("Loaded " + modId + " " + modJson.get("version").getAsString() + " with mixins " + MIXINS);
        print("block", class_7923.field_41175, modId);
        print("item", class_7923.field_41178, modId);
        print("block_entity_type", class_7923.field_41181, modId);
        print("particle_type", class_7923.field_41180, modId);
        print("sound_event", class_7923.field_41172, modId);
    }

    /** Starts the mod once: main entrypoints, then client ones, then data generation ones on a data run. */
    public static synchronized void boot() throws Exception {
        if (modJson != null) {
            return;
        }
        modJson = read("fabric.mod.json");
        for (JsonElement config : modJson.getAsJsonArray("mixins")) {
            checkMixins(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
        }
        JsonObject entrypoints = modJson.getAsJsonObject("entrypoints");
        for (Object entrypoint : create(entrypoints, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        // Client entrypoints run on every start here, unlike Fabric Loader, which runs them only
        // on the client side.
        for (Object entrypoint : create(entrypoints, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        if (System.getProperty("fabric-api.datagen") != null) {
            dataGenerator = new FabricDataGenerator();
            for (Object entrypoint : create(entrypoints, "fabric-datagen")) {
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(dataGenerator);
            }
        }
    }

    private static List<Object> create(JsonObject entrypoints, String name) throws Exception {
        List<Object> created = new ArrayList<>();
        if (entrypoints.has(name)) {
            for (JsonElement entry : entrypoints.getAsJsonArray(name)) {
                String className = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                // Each value is taken as a class with a no-argument constructor; Fabric Loader
                // also accepts a field or method reference after "::".
                created.add(Class.forName(className).getDeclaredConstructor().newInstance());
            }
        }
        return created;
    }

    private static void checkMixins(String configName) throws Exception {
        JsonObject config = read(configName);
        String mixinPackage = config.get("package").getAsString();
        for (String side : new String[] {"mixins", "client", "server"}) {
            if (config.has(side)) {
                for (JsonElement mixin : config.getAsJsonArray(side)) {
                    String className = mixinPackage + "." + mixin.getAsString();
                    // The class is only loaded, without initializing it, and never applied as a
                    // mixin, unlike Fabric Loader.
                    Class.forName(className, false, StandInLoader.class.getClassLoader());
                    MIXINS.add(className);
                }
            }
        }
    }

    private static JsonObject read(String resource) throws IOException {
        try (InputStream in = StandInLoader.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException(resource + " is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void print(String name, class_2378<?> registry, String modId) {
        for (class_2960 id : registry.ids()) {
            if (id.namespace().equals(modId)) {
                System.out.println(name + " " + id);
            }
        }
    }
}
