package net.minecraft;

/** Stand-in for Minecraft's LootCondition and its Builder (intermediate type, named here, not by the mod). Not the game. */
public interface LootCondition {
    @FunctionalInterface
    interface Builder {
        LootCondition build();
    }
}
