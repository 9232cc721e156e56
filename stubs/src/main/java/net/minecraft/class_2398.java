package net.minecraft;

/**
 * Stand-in for Minecraft's ParticleTypes (intermediary class_2398): distinct particle types for the names the
 * mod uses. Only FLAME and ENTITY_EFFECT have known roles; the others are named after their field. Not the game.
 */
public final class class_2398 {
    private class_2398() { }

    public static final class_2400 field_11201 = new class_2400("field_11201");
    public static final class_2400 field_11202 = new class_2400("field_11202");
    public static final class_2400 field_11205 = new class_2400("field_11205");
    public static final class_2400 field_11214 = new class_2400("field_11214");
    public static final class_2400 field_11219 = new class_2400("field_11219");
    /** ENTITY_EFFECT: takes a colour through class_9381 */
    public static final class_2396<class_9381> field_11226 = new class_2396<>("entity_effect") { };
    public static final class_2400 field_11230 = new class_2400("field_11230");
    /** FLAME */
    public static final class_2400 field_11240 = new class_2400("flame");
    public static final class_2400 field_11247 = new class_2400("field_11247");
}
