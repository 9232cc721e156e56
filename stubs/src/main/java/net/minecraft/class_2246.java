package net.minecraft;

/** Stand-in for Minecraft's Blocks (intermediary class_2246): the few blocks the mod and host use. Not the game. */
public final class class_2246 {
    private class_2246() { }

    public static final class_2248 field_10124 = new class_2248("air", false);
    public static final class_2248 field_10340 = new class_2248("stone", true);
    public static final class_2248 field_10382 = new class_2248("water", false);
    public static final class_2248 field_10164 = new class_2248("lava", false);
    /** Two plants without collision; the mod treats them as pass-through blocks. */
    public static final class_2248 field_10214 = new class_2248("short_grass", false);
    public static final class_2248 field_10463 = new class_2248("tall_grass", false);
    public static final class_2248 field_10033 = new class_2248("glass", true);
}
