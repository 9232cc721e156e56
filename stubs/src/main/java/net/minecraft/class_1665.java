package net.minecraft;

/**
 * Stand-in for Minecraft's PersistentProjectileEntity (intermediary class_1665), the arrow base: on hitting an
 * entity it deals ceil(speed * damage), calls onHit for a living target and is discarded; on a block it sticks.
 * Not the game.
 */
public abstract class class_1665 extends class_1676 {
    private final class_1799 stack;
    private double damage = 2.0;
    private int punch;
    private boolean inGround;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world, class_1799 stack) {
        super(type, world);
        this.stack = stack == null ? new class_1799(class_1802.field_8162) : stack.method_7972();
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world, class_1799 stack) {
        this(type, world, stack);
        method_5814(x, y, z);
    }

    /** Starts 0.1 below the owner's eyes, owned by it. */
    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world, stack);
        method_7432(owner);
    }

    /** getDamage */
    public double method_7448() { return damage; }

    /** setPunch: knockback strength */
    public void method_7449(int punch) { this.punch = punch; }

    /** getPunch */
    public int method_35207() { return punch; }

    /** onHit(target): after a living target was damaged */
    protected void method_7450(class_1309 target) { }

    /** asItemStack: the stack picked up; a copy of the stack the arrow was made with */
    public class_1799 method_7445() { return stack.method_7972(); }

    /** getDefaultItemStack */
    public abstract class_1799 method_57314();

    @Override protected void moveAndCollide() {
        if (!inGround) super.moveAndCollide();
    }

    @Override protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        class_1297 target = hit.method_17782();
        class_243 v = method_18798();
        // Critical arrows add nothing here; in the game a critical arrow adds a random bonus to
        // this amount.
        int amount = (int) Math.ceil(Math.min(Math.max(v.method_1033() * damage, 0.0), Integer.MAX_VALUE));
        class_1297 owner = method_24921();
        class_1282 source = method_48923().method_48811(this, owner == null ? this : owner);
        if (target.method_5643(source, amount)) {
            if (target instanceof class_1309 living) {
                class_243 push = new class_243(v.field_1352, 0.0, v.field_1350).method_1029().method_1021(punch * 0.6);
                if (punch > 0 && push.method_1027() > 0.0) living.method_5762(push.field_1352, 0.1, push.field_1350);
                method_7450(living);
            }
            method_31472();
        } else {
            method_18799(v.method_1021(-0.1)); // bounces off
        }
    }

    @Override protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        class_243 back = method_18798().method_1029().method_1021(0.05);
        method_33574(hit.method_17784().method_1020(back));
        method_18799(class_243.field_1353);
        inGround = true;
        method_24830(true);
    }
}
