package net.minecraft;

/** Stand-in for Minecraft's SoundCategory (intermediary class_3419). Not the game. */
public enum class_3419 {
    field_15248, // PLAYERS
    field_15256  // AMBIENT
}
