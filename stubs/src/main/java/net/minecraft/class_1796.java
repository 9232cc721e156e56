package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's ItemCooldownManager (intermediary class_1796): ticks of cooldown left per item. Not the game. */
public class class_1796 {
    private final Map<class_1792, Integer> remaining = new HashMap<>();

    /** set(item, duration) */
    public void method_7906(class_1792 item, int duration) {
        if (duration > 0) remaining.put(item, duration); else remaining.remove(item);
    }

    /** isCoolingDown(item) */
    public boolean method_7904(class_1792 item) { return remaining.containsKey(item); }

    /** Host-side: ticks of cooldown left for the item (0 when none). */
    public int getCooldownTicks(class_1792 item) { return remaining.getOrDefault(item, 0); }

    /** update: one tick passes */
    public void method_7903() { remaining.replaceAll((item, t) -> t - 1); remaining.values().removeIf(t -> t <= 0); }
}
