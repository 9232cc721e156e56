package net.minecraft;

/**
 * Stand-in for Minecraft's ProjectileEntity (intermediary class_1676): an owned entity that each tick moves by its
 * velocity and hands the first entity or non-air block on its way to onCollision. No gravity or drag. Not the game.
 */
public abstract class class_1676 extends class_1297 {
    private static final double STEP = 0.05; // block sampling step along the path
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

    /** getOwner */
    public class_1297 method_24921() { return owner; }

    /** setOwner */
    public void method_7432(class_1297 owner) { this.owner = owner; }

    /** setVelocity(x, y, z, speed, divergence): the direction normalized, spread by divergence, times speed */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        double spread = 0.0172275 * divergence;
        class_243 v = new class_243(x, y, z).method_1029()
                .method_1031(field_5974.method_43059() * spread, field_5974.method_43059() * spread, field_5974.method_43059() * spread)
                .method_1021(speed);
        method_18799(v);
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350))));
    }

    /** setVelocity(shooter, pitch, yaw, roll, speed, divergence): along pitch/yaw, plus the shooter's own motion */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        method_7485(-Math.sin(w) * Math.cos(p), -Math.sin(Math.toRadians(pitch + roll)), Math.cos(w) * Math.cos(p), speed, divergence);
        class_243 s = shooter.method_18798();
        method_18799(method_18798().method_1031(s.field_1352, shooter.method_24828() ? 0.0 : s.field_1351, s.field_1350));
    }

    @Override public void method_5773() {
        super.method_5773();
        if (!method_31481()) moveAndCollide();
    }

    /** One step: the nearest hit on the path goes to onCollision, then the entity moves by its (new) velocity. */
    protected void moveAndCollide() {
        class_243 v = method_18798();
        if (v.method_1027() > 1.0E-7) {
            class_239 hit = findHit(method_19538(), v);
            if (hit != null) method_7488(hit);
        }
        if (!method_31481()) method_33574(method_19538().method_1019(method_18798()));
    }

    private class_239 findHit(class_243 start, class_243 v) {
        class_243 end = start.method_1019(v);
        double best = 2.0;
        class_239 hit = null;
        // Blocks: the first non-air block entered (the start block does not count); the hit point lies on the face
        // the path enters it by, as in the game.
        int n = Math.max(1, (int) Math.ceil(v.method_1033() / STEP));
        class_2338 last = method_24515();
        for (int i = 1; i <= n; i++) {
            class_243 p = start.method_1019(v.method_1021((double) i / n));
            class_2338 cell = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            if (cell.equals(last)) continue;
            last = cell;
            // Any non-air block stops the path, water and grass included. The game tests collision
            // shapes, so fluids and plants without collision let a projectile pass.
            if (!method_37908().method_8320(cell).method_26215()) {
                double x = class_3532.method_15357(p.field_1352), y = class_3532.method_15357(p.field_1351), z = class_3532.method_15357(p.field_1350);
                best = new class_238(x, y, z, x + 1, y + 1, z + 1).enterFraction(start, end);
                class_243 face = start.method_1019(v.method_1021(best));
                hit = new class_3965(new class_243(onGrid(face.field_1352), onGrid(face.field_1351), onGrid(face.field_1350)), cell);
                break;
            }
        }
        // Entities: the first whose box, grown by 0.3, the path enters before that block.
        class_238 area = method_5829().method_1012(v.field_1352, v.field_1351, v.field_1350).method_1014(1.0);
        for (class_1297 e : method_37908().method_8333(this, area, this::method_26958)) {
            double t = e.method_5829().method_1014(0.3).enterFraction(start, end);
            if (t >= 0 && t < best) {
                best = t;
                hit = new class_3966(e, start.method_1019(v.method_1021(t)));
            }
        }
        return hit;
    }

    /** A coordinate within rounding error of a block face lies on it. */
    private static double onGrid(double c) {
        return Math.abs(c - Math.rint(c)) < 1.0E-9 ? Math.rint(c) : c;
    }

    /** canHit(entity): not its owner, not spectators, not removed or dead */
    protected boolean method_26958(class_1297 entity) {
        // The owner can never be hit here. In the game it can be, once the projectile has left the
        // owner's box.
        return entity != owner && !entity.method_7325() && entity.method_5805();
    }

    /** onCollision(hit): dispatches to onEntityHit or onBlockHit */
    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 e) method_7454(e);
        else if (hitResult instanceof class_3965 b) method_24920(b);
    }

    /** onEntityHit */
    protected void method_7454(class_3966 entityHitResult) { }

    /** onBlockHit */
    protected void method_24920(class_3965 blockHitResult) { }

    /** createSpawnPacket: carries the owner's id */
    @Override public class_2596<class_2602> method_18002() {
        return new SpawnPacket(this, owner == null ? 0 : owner.method_5628());
    }
}
