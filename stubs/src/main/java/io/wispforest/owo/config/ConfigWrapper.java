/*
 * Holds one instance of a model class marked @Config, with one Option for each public field that
 * is neither static nor final. load reads <config dir>/<name>.json5 with Jankson into those
 * fields, converting lists element by element, and skips keys that are absent. When no file
 * exists, load writes the defaults instead. save writes every option back. An unreadable file is
 * reported and the current values are kept.
 */
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.api.SyntaxError;
import io.wispforest.owo.config.annotation.Config;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for owo-lib's ConfigWrapper: one model instance, one Option per public field, kept in
 * config/&lt;name&gt;.json5 with Jankson. No client/server sync. Not the library.
 */
public abstract class ConfigWrapper<C> {
    private final C instance;
    private final String name;
    private final Jankson jankson;
    private final Map<Option.Key, Option<?>> options = new LinkedHashMap<>();

    protected ConfigWrapper(Class<C> modelClass) {
        this(modelClass, builder -> { });
    }

    protected ConfigWrapper(Class<C> modelClass, Consumer<Jankson.Builder> janksonBuilder) {
        Config config = modelClass.getAnnotation(Config.class);
        if (config == null) {
            throw new IllegalArgumentException(modelClass + " has no @Config annotation");
        }
        this.name = config.name();
        try {
            this.instance = modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create config model " + modelClass.getName(), e);
        }
        Jankson.Builder builder = Jankson.builder();
        janksonBuilder.accept(builder);
        this.jankson = builder.build();
        for (Field field : modelClass.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                Option<?> option = new Option<>(this, field);
                options.put(option.key(), option);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected <T> Option<T> optionForKey(Option.Key key) {
        return (Option<T>) options.get(key);
    }

    /** Reads the file into the model; writes the defaults when the file is missing. */
    public void load() {
        Path file = fileLocation();
        if (!Files.exists(file)) {
            save();
            return;
        }
        try {
            JsonObject json = jankson.load(file.toFile());
            for (Option<?> option : options.values()) {
                JsonElement element = json.get(option.key().name());
                if (element == null) {
                    continue;
                }
                Object value = fromJson(option.field().getGenericType(), element);
                if (value != null || !option.field().getType().isPrimitive()) {
                    option.setWithoutSaving(value);
                }
            }
        } catch (IOException | SyntaxError e) {
            System.err.println("[owo stand-in] Could not read config " + file + ", keeping current values: " + e.getMessage());
        }
    }

    /** Jankson value of the field's type; lists element by element (Jankson hands a List type its JsonArray as is). */
    private Object fromJson(Type type, JsonElement element) {
        Class<?> raw = type instanceof ParameterizedType p ? (Class<?>) p.getRawType() : (Class<?>) type;
        if (element instanceof JsonArray array && raw.isAssignableFrom(ArrayList.class)) {
            Type elementType = type instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (JsonElement item : array) {
                list.add(fromJson(elementType, item));
            }
            return list;
        }
        return jankson.getMarshaller().marshall(type, element);
    }

    /** Writes every option to the file. */
    public void save() {
        JsonObject json = new JsonObject();
        for (Option<?> option : options.values()) {
            json.put(option.key().name(), jankson.toJson(option.value()));
        }
        Path file = fileLocation();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, json.toJson(true, true), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write config " + file, e);
        }
    }

    public String name() {
        return name;
    }

    /** Host-side: &lt;config dir&gt;/&lt;name&gt;.json5 */
    public Path fileLocation() {
        return FabricLoader.getInstance().getConfigDir().resolve(name + ".json5");
    }

    /** Host-side: the model instance the options read and write. */
    public C instance() {
        return instance;
    }
}
