package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for Fabric Loader: reads every fabric.mod.json on the class path, creates the
 * entrypoints they declare (adapter "kotlin": the object's INSTANCE, else a new instance) and runs
 * "main", then "client" or "server". Mixins are applied by {@link MixinAgent}. Not the real loader.
 */
public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private final List<JsonObject> mods = new ArrayList<>();
    private final Map<String, List<Object>> entrypoints = new LinkedHashMap<>();
    private final Set<EnvType> started = EnumSet.noneOf(EnvType.class);
    /**
     * Until launch sets it, the side reads as CLIENT here, whereas Fabric Loader fixes the side
     * before any mod code runs.
     */
    private EnvType environment = EnvType.CLIENT;
    private boolean mainRun;

    private FabricLoaderImpl() {
        mods.addAll(readModJsons());
    }

    /** The fabric.mod.json of every mod on the class path. */
    public static List<JsonObject> readModJsons() {
        List<JsonObject> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    found.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    public List<JsonObject> getMods() {
        return Collections.unmodifiableList(mods);
    }

    /** Runs "main" once, then the entrypoint of the given side once, as the game start does. */
    public synchronized void launch(EnvType side) {
        environment = side;
        if (!mainRun) {
            mainRun = true;
            getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        }
        if (started.add(side)) {
            if (side == EnvType.CLIENT) {
                getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
            } else {
                getEntrypoints("server", DedicatedServerModInitializer.class).forEach(DedicatedServerModInitializer::onInitializeServer);
            }
        }
    }

    @Override
    public Path getGameDir() {
        return Paths.get(System.getProperty("fabric.gameDir", "run")).toAbsolutePath();
    }

    @Override
    public Path getConfigDir() {
        Path dir = getGameDir().resolve("config");
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public EnvType getEnvironmentType() {
        return environment;
    }

    @Override
    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<Object> instances = entrypoints.get(key);
        if (instances == null) {
            instances = new ArrayList<>();
            // Every parsed fabric.mod.json contributes its entrypoints; unlike Fabric Loader, no
            // dependency, version or environment checks decide which mods load.
            for (JsonObject mod : mods) {
                JsonObject declared = mod.getAsJsonObject("entrypoints");
                if (declared == null || !declared.has(key)) continue;
                for (JsonElement entry : declared.getAsJsonArray(key)) {
                    boolean kotlin = entry.isJsonObject() && entry.getAsJsonObject().has("adapter")
                            && "kotlin".equals(entry.getAsJsonObject().get("adapter").getAsString());
                    // The value is taken as a whole class name, so the Class::member form that
                    // Fabric Loader's default adapter accepts ends in an IllegalStateException
                    // from create.
                    String value = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                    instances.add(create(value, kotlin));
                }
            }
            entrypoints.put(key, instances);
        }
        List<T> typed = new ArrayList<>();
        for (Object instance : instances) typed.add(type.cast(instance));
        return typed;
    }

    private static Object create(String className, boolean kotlin) {
        try {
            Class<?> clazz = Class.forName(className);
            if (kotlin) {
                try {
                    return clazz.getField("INSTANCE").get(null);
                } catch (NoSuchFieldException notAnObject) {
                    // a Kotlin class rather than an object: created like any other entrypoint
                }
            }
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }
}
