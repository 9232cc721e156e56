package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

/** Stand-in for AutoConfig's ConfigHolder: the current config object and its serializer. Not the library. */
public class ConfigHolder<T extends ConfigData> {
    private final Class<T> configClass;
    private final ConfigSerializer<T> serializer;
    private T config;

    ConfigHolder(Class<T> configClass, ConfigSerializer<T> serializer) {
        this.configClass = configClass;
        this.serializer = serializer;
    }

    public T getConfig() {
        return config;
    }

    public void save() {
        try {
            serializer.serialize(config);
        } catch (ConfigSerializer.SerializationException e) {
            throw new IllegalStateException("Failed to save config " + configClass.getName(), e);
        }
    }

    /** Reads the config; falls back to the default when reading fails. */
    public boolean load() {
        try {
            // Unlike AutoConfig, this stub runs no validatePostLoad check after reading.
            config = serializer.deserialize();
            return true;
        } catch (ConfigSerializer.SerializationException e) {
            System.err.println("[AutoConfig stand-in] Failed to load " + configClass.getName() + ", using default: " + e.getCause());
            config = serializer.createDefault();
            return false;
        }
    }
}
