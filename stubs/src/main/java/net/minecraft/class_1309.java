package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's LivingEntity (intermediary class_1309): health, status effects, equipment and item
 * use. Concrete, so a host can spawn a living target. Not the game.
 */
public class class_1309 extends class_1297 {
    private float health;
    private float maxHealth = 20.0f;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private class_1799 activeItem = new class_1799(class_1802.field_8162);
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;
    private class_1282 lastDamageSource;
    /** handSwinging */
    public boolean field_6252;
    /** preferredHand: the hand last swung */
    public class_1268 field_6266;

    /** A living entity without a type: 0.6 x 1.8. */
    public class_1309(class_1937 world) { this(null, world); }

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = maxHealth;
    }

    /** tick: effect durations, frozen ticks and item use count down */
    @Override public void method_5773() {
        super.method_5773();
        for (Iterator<class_1293> it = effects.values().iterator(); it.hasNext(); ) {
            if (!it.next().tickDown()) it.remove();
        }
        if (method_32312() > 0) method_32317(Math.max(0, method_32312() - 2));
        if (method_6115()) {
            if (method_5998(activeHand).method_7909() != activeItem.method_7909()) method_6021();
            else if (--itemUseTimeLeft <= 0) method_6021();
        }
    }

    public float method_6032() { return health; }

    /** setHealth: clamped to 0..max */
    public void method_6033(float health) { this.health = Math.max(0.0f, Math.min(maxHealth, health)); }


    /** heal(amount): up to max health; the dead are not healed */
    public void method_6025(float amount) {
        if (health > 0.0f) method_6033(health + amount);
    }

    /** isDead */
    public boolean method_29504() { return health <= 0.0f; }

    @Override public boolean method_5805() { return !method_31481() && health > 0.0f; }

    @Override public boolean method_5810() { return method_5805() && !method_7325(); }

    /** damage(source, amount): lowers health; true when it did */
    @Override public boolean method_5643(class_1282 source, float amount) {
        // There is no armor or hurt cooldown here, so every positive hit lowers health. The game
        // ignores a weaker hit during the cooldown after a hit.
        if (method_5679(source) || method_37908().field_9236 || method_29504() || amount <= 0.0f) return false;
        lastDamageSource = source;
        method_6033(health - amount);
        return true;
    }

    /** Host-side: the source of the last damage taken, or null. */
    public class_1282 getLastDamageSource() { return lastDamageSource; }


    /** addStatusEffect: adds it, or upgrades an existing one (higher amplifier, or same amplifier and longer) */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        if (old != null && (effect.method_5578() < old.method_5578()
                || effect.method_5578() == old.method_5578() && effect.method_5584() <= old.method_5584())) return false;
        effects.put(effect.method_5579(), effect);
        return true;
    }

    /** hasStatusEffect */
    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }

    /** getStatusEffect: null when absent */
    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }

    /** removeStatusEffect */
    public boolean method_6016(class_6880<class_1291> effect) { return effects.remove(effect) != null; }

    /** getStatusEffects */
    public Collection<class_1293> method_6026() { return Collections.unmodifiableCollection(effects.values()); }

    /** getEquippedStack(slot): empty when nothing is there */
    public class_1799 method_6118(class_1304 slot) {
        return equipment.computeIfAbsent(slot, s -> new class_1799(class_1802.field_8162));
    }

    /** equipStack(slot, stack) */
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    private static class_1304 slotOf(class_1268 hand) {
        return hand == class_1268.field_5810 ? class_1304.field_6171 : class_1304.field_6173;
    }

    /** getStackInHand(hand); a null hand means the main hand */
    public class_1799 method_5998(class_1268 hand) { return method_6118(slotOf(hand)); }

    /** setStackInHand(hand, stack) */
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(slotOf(hand), stack); }

    /** getMainHandStack */
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }

    /** setCurrentHand(hand): starts using the stack in that hand for the item's max use time */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        activeItem = stack;
        activeHand = hand;
        itemUseTimeLeft = stack.method_7909().method_7881(stack);
    }

    /** isUsingItem */
    public boolean method_6115() { return !activeItem.method_7960(); }

    /** getActiveItem */
    public class_1799 method_6030() { return activeItem; }

    /** getActiveHand */
    public class_1268 method_6058() { return activeHand; }

    /** getItemUseTimeLeft */
    public int method_6014() { return itemUseTimeLeft; }

    /** clearActiveItem */
    public void method_6021() {
        activeItem = new class_1799(class_1802.field_8162);
        itemUseTimeLeft = 0;
    }

    /** Host-side (stopUsingItem): releases the item in use, calling its onStoppedUsing with the ticks left. */
    public void stopUsingItem() {
        if (method_6115()) {
            class_1799 stack = activeItem;
            stack.method_7909().method_7840(stack, method_37908(), this, itemUseTimeLeft);
        }
        method_6021();
    }

    /** swingHand(hand) */
    public void method_6104(class_1268 hand) {
        field_6252 = true;
        field_6266 = hand;
    }
}
