package net.minecraft;

/** Stand-in for Minecraft's EntityDimensions (intermediary class_4048): width and height of an entity's box. Not the game. */
public record class_4048(float width, float height) {
    /** changing(width, height) */
    public static class_4048 method_18385(float width, float height) { return new class_4048(width, height); }
}
