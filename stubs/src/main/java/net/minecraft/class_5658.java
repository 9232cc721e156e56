package net.minecraft;

/** Stand-in for Minecraft's LootNumberProvider: a number a loot roll would draw from (not drawn here). Not the game. */
public interface class_5658 {
}
