package net.minecraft;

/** Stand-in for Minecraft's UseAction (intermediary class_1839). Not the game. */
public enum class_1839 {
    /**
     * The game has more use actions, such as EAT and DRINK.
     */
    field_8952, // NONE
    field_8949, // BLOCK
    field_8953  // BOW
}
