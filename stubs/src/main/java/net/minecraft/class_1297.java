package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Minecraft's Entity (intermediary class_1297): position, velocity, rotation, a box from its
 * dimensions, fire and frozen ticks, riding, removal and age. A plain entity does not move by itself. Not the game.
 */
public class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final class_4048 DEFAULT_DIMENSIONS = class_4048.method_18385(0.6f, 1.8f);

    /** age in ticks */
    public int field_6012;
    /** fallDistance */
    public float field_6017;
    /** random */
    protected final class_5819 field_5974 = class_5819.method_43047();

    private final class_1299<?> type;
    private final class_1937 world;
    private final int id = NEXT_ID.incrementAndGet();
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private boolean onGround, noGravity;
    private int fireTicks, frozenTicks;
    private class_5529 removalReason;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    /** tick: age, burning, water */
    public void method_5773() {
        field_6012++;
        // Burning deals no damage in this stub; in the game, an entity that is not fire immune
        // takes fire damage every 20 burning ticks.
        if (fireTicks > 0) fireTicks = method_5753() ? Math.max(0, fireTicks - 4) : fireTicks - 1;
        if (method_5799()) method_5646();
    }

    /** getType */
    public class_1299<?> method_5864() { return type; }

    /** getId */
    public int method_5628() { return id; }

    /** getUuid */
    public UUID method_5667() { return uuid; }

    /** getWorld */
    public class_1937 method_37908() { return world; }

    /** getDamageSources */
    public class_8109 method_48923() { return world.method_48963(); }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    /** getPos */
    public class_243 method_19538() { return new class_243(x, y, z); }

    /** setPosition(x, y, z) */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** setPosition(pos) */
    public void method_33574(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }

    /** getBlockPos: the block the position is in */
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }

    /** getDimensions: from the type, else 0.6 x 1.8 */
    protected class_4048 getDimensions() { return type != null ? type.method_18386() : DEFAULT_DIMENSIONS; }

    /** getWidth */
    public float method_17681() { return getDimensions().width(); }

    /** getHeight */
    public float method_17682() { return getDimensions().height(); }

    /** getStandingEyeHeight */
    public float method_5751() { return method_17682() * 0.85f; }

    /** getEyeY */
    public double method_23320() { return y + method_5751(); }

    /** getBoundingBox: width centred on x/z, from y to y + height */
    public class_238 method_5829() {
        double w = method_17681() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    /** getVelocity */
    public class_243 method_18798() { return velocity; }

    /** setVelocity(v) */
    public void method_18799(class_243 v) { this.velocity = v; }

    /** setVelocity(x, y, z) */
    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }

    /** addVelocity(x, y, z) */
    public void method_5762(double x, double y, double z) { method_18799(velocity.method_1031(x, y, z)); }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    /** getRotationVector: the look direction from yaw and pitch (degrees) */
    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /** distanceTo(entity) */
    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }

    /** squaredDistanceTo(entity) */
    public double method_5858(class_1297 other) { return method_19538().method_1025(other.method_19538()); }

    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

    /** isTouchingWater: the block at its position is water */
    public boolean method_5799() { return world.method_8320(method_24515()).method_26204() == class_2246.field_10382; }

    /** isTouchingWaterOrRain (no weather here) */
    public boolean method_5637() { return method_5799(); }

    /** isFireImmune */
    public boolean method_5753() { return type != null && type.method_19946(); }

    /** setOnFireFor(seconds): at least 20 * seconds fire ticks, unless fire immune */
    public void method_5639(int seconds) {
        if (!method_5753() && fireTicks < seconds * 20) fireTicks = seconds * 20;
    }

    /** extinguish */
    public void method_5646() { fireTicks = 0; }

    /** getFireTicks */
    public int method_20802() { return fireTicks; }

    /** setFireTicks */
    public void method_20803(int ticks) { fireTicks = ticks; }

    /** getFrozenTicks */
    public int method_32312() { return frozenTicks; }

    /** setFrozenTicks */
    public void method_32317(int ticks) { frozenTicks = ticks; }

    /** isPushable */
    public boolean method_5810() { return false; }

    /** isSpectator */
    public boolean method_7325() { return false; }

    /** isAlive */
    public boolean method_5805() { return !method_31481(); }

    /** damage(source, amount): a plain entity takes no damage */
    public boolean method_5643(class_1282 source, float amount) { return false; }

    /** isInvulnerableTo(source): fire-immune entities ignore fire damage */
    public boolean method_5679(class_1282 source) { return method_5753() && source.method_48789(class_8103.field_42246); }

    /** remove(reason) */
    public void method_5650(class_5529 reason) { method_31745(reason); }

    /** discard */
    public void method_31472() { method_5650(class_5529.field_26999); }

    /** setRemoved(reason): also ends its own ride and its passengers' */
    public final void method_31745(class_5529 reason) {
        if (removalReason == null) removalReason = reason;
        method_5848();
        method_5772();
    }

    /** isRemoved */
    public boolean method_31481() { return removalReason != null; }

    /** startRiding(vehicle) */
    public boolean method_5804(class_1297 vehicle) {
        // The stub refuses only itself, its current vehicle or a removed one; the game also
        // refuses vehicles that take no more passengers and riding loops.
        if (vehicle == this || vehicle == this.vehicle || vehicle.method_31481()) return false;
        method_5848();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    /** stopRiding */
    public void method_5848() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    /** getVehicle */
    public class_1297 method_5854() { return vehicle; }

    /** hasVehicle */
    public boolean method_5765() { return vehicle != null; }

    /** hasPassengers */
    public boolean method_5782() { return !passengers.isEmpty(); }

    /** getPassengerList: a copy */
    public List<class_1297> method_5685() { return List.copyOf(passengers); }

    /** removeAllPassengers */
    public void method_5772() {
        for (class_1297 p : List.copyOf(passengers)) p.method_5848();
    }

    /** getMountedHeightOffset: where passengers sit, above this entity's y */
    public double method_5621() { return method_17682() * 0.75; }

    /** updatePassengerPosition(passenger) */
    public void method_5865(class_1297 passenger) {
        passenger.method_5814(x, y + method_5621(), z);
    }

    /** createSpawnPacket */
    public class_2596<class_2602> method_18002() { return new SpawnPacket(this, 0); }

    @Override public String toString() {
        return getClass().getSimpleName() + "[id=" + id + ", x=" + x + ", y=" + y + ", z=" + z + (method_31481() ? ", removed" : "") + "]";
    }

    /** Entity.RemovalReason */
    public enum class_5529 {
        field_26998, // KILLED
        field_26999  // DISCARDED
    }

    /** What a spawn packet would carry; nothing is sent. */
    public record SpawnPacket(int entityId, UUID uuid, class_1299<?> type, double x, double y, double z, float pitch, float yaw,
                              class_243 velocity, int entityData) implements class_2596<class_2602> {
        public SpawnPacket(class_1297 e, int entityData) {
            this(e.id, e.uuid, e.type, e.x, e.y, e.z, e.pitch, e.yaw, e.velocity, entityData);
        }
    }
}
