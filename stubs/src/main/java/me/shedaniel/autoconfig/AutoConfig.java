package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

/** Stand-in for AutoConfig: registers config classes (one holder each) and hands their holders out. Not the library. */
public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    private AutoConfig() {
    }

    /** Creates and loads the holder (the default when there is no file); once per class. */
    public static synchronized <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        if (HOLDERS.containsKey(configClass)) {
            throw new IllegalStateException("Config '" + configClass.getName() + "' already registered");
        }
        Config definition = configClass.getAnnotation(Config.class);
        if (definition == null) {
            throw new IllegalArgumentException(configClass.getName() + " has no @Config annotation");
        }
        ConfigHolder<T> holder = new ConfigHolder<>(configClass, serializerFactory.create(definition, configClass));
        holder.load();
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);
        if (holder == null) {
            throw new IllegalStateException("Config '" + configClass.getName() + "' has not been registered");
        }
        return holder;
    }
}
