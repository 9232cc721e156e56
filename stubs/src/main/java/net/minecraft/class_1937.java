package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for Minecraft's World (intermediary class_1937): an entity list, block states (air by default), and
 * lists of the sounds, particles and world events it was asked for. No chunks, no physics. Not the game.
 */
public class class_1937 {
    /** isClient */
    public final boolean field_9236;
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_8109 damageSources = new class_8109();
    private final List<Sound> sounds = new ArrayList<>();
    private final List<Particle> particles = new ArrayList<>();
    private final List<WorldEvent> worldEvents = new ArrayList<>();
    private final List<BlockBreak> blockBreakParticles = new ArrayList<>();

    public record Sound(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) { }

    public record Particle(class_2394 parameters, boolean alwaysSpawn, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { }

    public record WorldEvent(int eventId, class_2338 pos, int data) { }

    public record BlockBreak(class_2338 pos, class_2680 state) { }

    /** A server world. */
    public class_1937() { this(false); }

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    /** spawnEntity */
    public boolean method_8649(class_1297 entity) {
        // An entity already in the world is kept once and still gives true; the game refuses it
        // and returns false.
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    /** getBlockState: air where nothing was placed */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /** Host-side: places a block state (air removes the entry). */
    public void setBlockState(class_2338 pos, class_2680 state) {
        if (state.method_26204() == class_2246.field_10124) blocks.remove(pos); else blocks.put(pos, state);
    }

    /** getOtherEntities(except, box, predicate): entities not removed whose boxes intersect the box */
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> out = new ArrayList<>();
        for (class_1297 e : entities) {
            if (e != except && !e.method_31481() && e.method_5829().method_994(box) && (predicate == null || predicate.test(e))) out.add(e);
        }
        return out;
    }

    /** getOtherEntities(except, box): as above, without spectators */
    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return method_8333(except, box, e -> !e.method_7325());
    }

    /** getEntitiesByClass(class, box, predicate) */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && (predicate == null || predicate.test(type.cast(e)))) {
                out.add(type.cast(e));
            }
        }
        return out;
    }

    /** playSound(x, y, z, sound, category, volume, pitch, useDistance) */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(new Sound(x, y, z, sound, category, volume, pitch, useDistance));
    }

    /** addParticle(parameters, x, y, z, vx, vy, vz) */
    public void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz) {
        // Both addParticle forms record on server worlds too; in the game a server world ignores
        // them.
        particles.add(new Particle(parameters, false, x, y, z, vx, vy, vz));
    }

    /** addParticle(parameters, alwaysSpawn, x, y, z, vx, vy, vz) */
    public void method_8466(class_2394 parameters, boolean alwaysSpawn, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(parameters, alwaysSpawn, x, y, z, vx, vy, vz));
    }

    /** syncWorldEvent(eventId, pos, data) */
    public void method_20290(int eventId, class_2338 pos, int data) { worldEvents.add(new WorldEvent(eventId, pos, data)); }

    /** addBlockBreakParticles(pos, state) */
    public void method_31595(class_2338 pos, class_2680 state) { blockBreakParticles.add(new BlockBreak(pos, state)); }

    /** getDamageSources */
    public class_8109 method_48963() { return damageSources; }

    /**
     * Host-side: one game tick. Every entity not removed is ticked once, in spawn order (a rider right after
     * its vehicle, then placed on it); removed entities are dropped afterwards.
     */
    public void tick() {
        Set<class_1297> ticked = Collections.newSetFromMap(new IdentityHashMap<>());
        for (class_1297 e : new ArrayList<>(entities)) {
            class_1297 vehicle = e.method_5854();
            if (vehicle != null && entities.contains(vehicle) && !vehicle.method_31481()) continue; // ticked with its vehicle
            tickWithPassengers(e, ticked);
        }
        entities.removeIf(class_1297::method_31481);
    }

    private void tickWithPassengers(class_1297 e, Set<class_1297> ticked) {
        if (e.method_31481() || !ticked.add(e)) return;
        e.method_5773();
        for (class_1297 p : e.method_5685()) {
            if (p.method_5854() != e) continue;
            if (!ticked.contains(p)) {
                p.method_18799(class_243.field_1353);
                tickWithPassengers(p, ticked);
            }
            e.method_5865(p);
        }
    }

    /** Host-side: the entities in this world, in spawn order. */
    public List<class_1297> getEntities() { return Collections.unmodifiableList(entities); }

    /** Host-side: every sound played, in order. */
    public List<Sound> getSounds() { return Collections.unmodifiableList(sounds); }

    /** Host-side: every particle added, in order. */
    public List<Particle> getParticles() { return Collections.unmodifiableList(particles); }

    /** Host-side: every world event synced, in order. */
    public List<WorldEvent> getWorldEvents() { return Collections.unmodifiableList(worldEvents); }

    /** Host-side: every block-break particle burst, in order. */
    public List<BlockBreak> getBlockBreakParticles() { return Collections.unmodifiableList(blockBreakParticles); }
}
