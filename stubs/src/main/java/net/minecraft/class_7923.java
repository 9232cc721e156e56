package net.minecraft;

/** Stand-in for Minecraft's Registries (intermediary class_7923): the registries the mod registers into; they start empty. Not the game. */
public final class class_7923 {
    private class_7923() { }

    /**
     * Each registry here starts with no entries, while Minecraft's hold every vanilla entry.
     */
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.method_29180(new class_2960("sound_event")));
    public static final class_2378<class_1887> field_41176 = new class_2378<>(class_7924.field_41265);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_5321.method_29180(new class_2960("entity_type")));
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_5321.method_29180(new class_2960("item")));
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_5321.method_29180(new class_2960("item_group")));
    public static final class_2378<class_1741> field_48976 = new class_2378<>(class_5321.method_29180(new class_2960("armor_material")));
}
