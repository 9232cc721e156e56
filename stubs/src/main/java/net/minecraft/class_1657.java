package net.minecraft;

/**
 * Stand-in for Minecraft's PlayerEntity (intermediary class_1657): an inventory (main hand = selected hotbar
 * slot), item cooldowns, a creative flag, and its own damage and attack methods (mixin targets). Not the game.
 */
public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 cooldowns = new class_1796();
    private boolean creative;

    public class_1657(class_1937 world) { super(world); }

    @Override public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
    }

    /** getInventory */
    public class_1661 method_31548() { return inventory; }

    /** getItemCooldownManager */
    public class_1796 method_7357() { return cooldowns; }

    /** isCreative */
    public boolean method_7337() { return creative; }

    /** Host-side: switches creative mode on or off. */
    public void setCreative(boolean creative) { this.creative = creative; }

    @Override public float method_5751() { return 1.62f; }

    /** damage(source, amount): creative players are invulnerable */
    @Override public boolean method_5643(class_1282 source, float amount) {
        if (creative) return false;
        return super.method_5643(source, amount);
    }

    /** attack(target): the plain fist attack, 1 damage from this player */
    public void method_7324(class_1297 target) {
        // The stub always deals 1 damage; the game scales by the attack damage attribute, attack
        // cooldown and critical hits.
        target.method_5643(method_48923().method_48802(this), 1.0f);
    }

    @Override public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.method_7391();
            case field_6171 -> inventory.field_7544.get(0);
            default -> inventory.field_7548.get(slot.method_5927());
        };
    }

    @Override public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> inventory.field_7547.set(inventory.field_7545, stack);
            case field_6171 -> inventory.field_7544.set(0, stack);
            default -> inventory.field_7548.set(slot.method_5927(), stack);
        }
    }
}
