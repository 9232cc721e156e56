package io.wispforest.owo.config;

import java.lang.reflect.Field;

/** Stand-in for owo-lib's Option: one public field of the config model, read and written through the wrapper. Not the library. */
public final class Option<T> {
    private final ConfigWrapper<?> wrapper;
    private final Field field;
    private final Key key;

    Option(ConfigWrapper<?> wrapper, Field field) {
        this.wrapper = wrapper;
        this.field = field;
        this.key = new Key(field.getName());
    }

    @SuppressWarnings("unchecked")
    public T value() {
        try {
            return (T) field.get(wrapper.instance());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the model field, then saves the config file. */
    public void set(T value) {
        setWithoutSaving(value);
        wrapper.save();
    }

    void setWithoutSaving(Object value) {
        try {
            field.set(wrapper.instance(), value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public Key key() {
        return key;
    }

    Field field() {
        return field;
    }

    /** An option's name: the model field name. */
    public record Key(String name) {
        public String asString() {
            return name;
        }
    }

    public enum SyncMode {
        NONE, INFORM_SERVER, OVERRIDE_CLIENT
    }
}
