/*
 * Pairs an entity factory with dimensions and a fire flag; unlike Minecraft's EntityType, this
 * stub drops the spawn group it is given.
 */
package net.minecraft;

/** Stand-in for Minecraft's EntityType (intermediary class_1299): a factory and dimensions. Not the game. */
public class class_1299<T extends class_1297> {
    /** LIGHTNING_BOLT */
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, class_1311.field_17715, class_4048.method_18385(0.0f, 0.0f));

    private final class_4049<T> factory;
    private final class_4048 dimensions;
    private final boolean fireImmune;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this(factory, spawnGroup, dimensions, false);
    }

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, boolean fireImmune) {
        this.factory = factory;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
    }

    /** create(world): a new entity of this type, not yet spawned */
    public T method_5883(class_1937 world) { return factory.create(this, world); }

    /** getDimensions */
    public class_4048 method_18386() { return dimensions; }

    /** isFireImmune */
    public boolean method_19946() { return fireImmune; }

    @Override public String toString() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "EntityType{" + (id == null ? "unregistered" : id) + "}";
    }

    /** EntityType.EntityFactory */
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
