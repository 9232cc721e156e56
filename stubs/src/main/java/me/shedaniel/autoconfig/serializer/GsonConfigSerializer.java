/*
 * Reads and writes a config object as pretty-printed JSON at <config dir>/<name>.json with Gson.
 * It gives a new instance from the no-argument constructor when the file is missing or parses to
 * null, and wraps IO and parse errors in SerializationException.
 */
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

/** Stand-in for AutoConfig's GsonConfigSerializer: &lt;config dir&gt;/&lt;name&gt;.json via Gson. Not the library. */
public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Config definition;
    private final Class<T> configClass;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.definition = definition;
        this.configClass = configClass;
    }

    /** Host-side: where the file goes. */
    public Path getConfigPath() {
        return FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json");
    }

    @Override
    public void serialize(T config) throws SerializationException {
        Path file = getConfigPath();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(config), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    /** The file's contents, or a fresh default when there is no file. */
    @Override
    public T deserialize() throws SerializationException {
        Path file = getConfigPath();
        if (!Files.exists(file)) {
            return createDefault();
        }
        try {
            T config = gson.fromJson(Files.readString(file, StandardCharsets.UTF_8), configClass);
            return config == null ? createDefault() : config;
        } catch (IOException | JsonParseException e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public T createDefault() {
        try {
            var constructor = configClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create default " + configClass.getName(), e);
        }
    }
}
