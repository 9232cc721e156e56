package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/** Stand-in for Minecraft's Registry (intermediary class_2378): values keyed by id, in insertion order. Not the game. */
public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> entries = new IdentityHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /** register(registry, "ns:path", value) */
    public static <V, T extends V> T method_10226(class_2378<V> registry, String id, T value) {
        return method_10230(registry, new class_2960(id), value);
    }

    /** register(registry, id, value) */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.add(id, value);
        return value;
    }

    /** register(registry, key, value) */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        registry.add(key.method_29177(), value);
        return value;
    }

    /** registerReference(registry, id, value) */
    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return registry.add(id, value);
    }

    /**
     * Adds are accepted at any time, since this stub has no freezing; in the game, registering
     * into a frozen registry after startup throws.
     */
    private class_6880.class_6883<T> add(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.method_29177());
        if (entries.containsKey(value)) throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + key.method_29177());
        class_6880.class_6883<T> ref = new class_6880.class_6883<>(class_5321.method_29179(key, id), value);
        byId.put(id, value);
        entries.put(value, ref);
        return ref;
    }

    /** stream */
    public Stream<T> method_10220() { return byId.values().stream(); }

    /** getIds */
    public Set<class_2960> method_10235() { return Collections.unmodifiableSet(byId.keySet()); }

    /** get(id); null when absent */
    public T method_10223(class_2960 id) { return byId.get(id); }

    /** getId(value); null when not registered */
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> ref = entries.get(value);
        return ref == null ? null : ref.method_40237().method_29177();
    }

    /** getKey: this registry's own key */
    public class_5321<? extends class_2378<T>> method_30517() { return key; }

    @Override public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }

    @Override public String toString() { return "Registry[" + key.method_29177() + "]"; }
}
