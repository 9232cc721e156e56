package net.minecraft;

/** Stand-in for Minecraft's RandomChanceLootCondition: keeps its chance; never rolled here. Not the game. */
public final class class_219 implements LootCondition {
    private final float chance;

    private class_219(float chance) {
        this.chance = chance;
    }

    /** builder(chance) */
    public static LootCondition.Builder method_932(float chance) {
        return () -> new class_219(chance);
    }

    public float getChance() {
        return chance;
    }
}
