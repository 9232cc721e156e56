package net.minecraft;

/** Stand-in for Minecraft's LootPoolEntry and its Builder (intermediate type, named here, not by the mod). Not the game. */
public interface LootPoolEntry {
    @FunctionalInterface
    interface Builder {
        LootPoolEntry build();
    }
}
