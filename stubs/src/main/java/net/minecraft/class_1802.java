package net.minecraft;

/** Stand-in for Minecraft's Items (intermediary class_1802): the vanilla items the mod names. Not the game. */
public final class class_1802 {
    private class_1802() { }

    /** AIR: stacks of it are empty */
    public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793());
    /** ARROW */
    public static final class_1792 field_8107 = new class_1744(new class_1792.class_1793());
    /** ENCHANTED_BOOK */
    public static final class_1792 field_8598 = new class_1792(new class_1792.class_1793().method_7889(1));
}
