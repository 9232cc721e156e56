package net.minecraft;

/** Stand-in for Minecraft's SpawnGroup (intermediary class_1311). Not the game. */
public enum class_1311 {
    field_17715 // MISC
}
