package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's ItemStack (intermediary class_1799): item, count, damage and enchantments. Not the game. */
public final class class_1799 {
    private final class_1792 field_8038; // the item; shadowed by the mod's ItemStackMixin
    private class_1297 field_24093;      // the holder entity (item frame etc.); shadowed by the mixin, unused here
    private int count;
    private int damage;
    private final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    /** A null item gives an empty (air) stack. */
    public class_1799(class_1935 item, int count) {
        this.field_8038 = item == null ? class_1802.field_8162 : item.method_8389();
        this.count = count;
    }

    /** getItem: air when empty */
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : field_8038; }

    /** isEmpty */
    public boolean method_7960() { return field_8038 == class_1802.field_8162 || count <= 0; }

    /** getCount */
    public int method_7947() { return method_7960() ? 0 : count; }

    /** decrement */
    public void method_7934(int amount) { this.count -= amount; }

    /** split(amount): takes up to amount items off this stack into a new one */
    public class_1799 method_7971(int amount) {
        int n = Math.min(amount, method_7947());
        class_1799 part = method_7972();
        part.count = n;
        this.count -= n;
        return part;
    }

    /** copy */
    public class_1799 method_7972() {
        // An empty stack is copied as is here; the game returns its shared empty stack.
        class_1799 copy = new class_1799(field_8038, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /** getMaxDamage */
    public int method_7936() { return method_7909().method_7841(); }

    /** isDamageable */
    public boolean method_7963() { return !method_7960() && method_7936() > 0; }

    /** getDamage */
    public int method_7919() { return damage; }

    /** setDamage */
    public void method_7974(int damage) { this.damage = Math.max(0, damage); }

    /**
     * damage(amount, entity, slot): wears the stack on the server side. Creative players' stacks take no
     * damage; at max damage the stack breaks (one item is used up and the damage resets).
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Unbreaking is ignored here; in the game each of its levels can cancel points of wear.
        if (entity.method_37908().field_9236 || !method_7963()) return;
        if (entity instanceof class_1657 player && player.method_7337()) return;
        if (amount <= 0) return;
        method_7974(damage + amount);
        if (damage >= method_7936()) {
            method_7934(1);
            method_7974(0);
        }
    }

    /** addEnchantment(enchantment, level) */
    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }

    /** Host-side: the enchantments and their levels, in the order they were added. */
    public Map<class_1887, Integer> getEnchantments() { return Collections.unmodifiableMap(enchantments); }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
