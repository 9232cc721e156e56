package net.minecraft;

/** Stand-in for Minecraft's MathHelper (intermediary class_3532). Not the game. */
public final class class_3532 {
    private class_3532() { }

    /** floor */
    public static int method_15357(double value) { return (int) Math.floor(value); }
}
