package net.minecraft;

/** Stand-in for Minecraft's RegistryEntry (intermediary class_6880): a value, directly or as a registered reference. Not the game. */
public interface class_6880<T> {
    /** value */
    T comp_349();

    /** of(value): a direct entry, not tied to a registry. */
    static <T> class_6880<T> method_40223(T value) {
        return new class_6881<>(value);
    }

    /** RegistryEntry.Direct */
    record class_6881<T>(T comp_349) implements class_6880<T> { }

    /** RegistryEntry.Reference: a value registered under a key. */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override public T comp_349() { return value; }

        /** registryKey */
        public class_5321<T> method_40237() { return key; }

        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
