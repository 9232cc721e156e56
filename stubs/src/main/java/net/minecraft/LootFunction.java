package net.minecraft;

/** Stand-in for Minecraft's LootFunction and its Builder (intermediate type, named here, not by the mod). Not the game. */
public interface LootFunction {
    @FunctionalInterface
    interface Builder {
        LootFunction build();
    }
}
