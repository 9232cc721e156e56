package net.minecraft;

/** Stand-in for Minecraft's Enchantment (intermediary class_1887): only its maximum level. Not the game. */
public class class_1887 {
    /**
     * Every enchantment's maximum level is 1 here, unlike the game.
     */
    public class_1887() { }

    /** getMaxLevel */
    public int method_8183() { return 1; }
}
