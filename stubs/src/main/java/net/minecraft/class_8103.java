package net.minecraft;

/** Stand-in for Minecraft's DamageTypeTags (intermediary class_8103). Not the game. */
public final class class_8103 {
    private class_8103() { }

    /** IS_FIRE */
    public static final class_6862<class_8110> field_42246 = class_6862.method_40092(class_7924.field_42534, new class_2960("is_fire"));
}
