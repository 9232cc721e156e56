package net.minecraft;

import java.util.Objects;

/** Stand-in for Minecraft's Text: only translatable texts, equal by key. Not the game. */
public final class class_2561 {
    private final String key;

    private class_2561(String key) {
        this.key = Objects.requireNonNull(key);
    }

    /** translatable(key) */
    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses the key alone, while Minecraft's texts also compare style and siblings.
        return o instanceof class_2561 other && key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "translation{key='" + key + "'}";
    }
}
