package net.minecraft;

/** Stand-in for Minecraft's RegistryKeys (intermediary class_7924): keys of the registries the mod names. Not the game. */
public final class class_7924 {
    private class_7924() { }

    public static final class_5321<class_2378<class_52>> field_50079 = class_5321.method_29180(new class_2960("loot_table"));
    public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.method_29180(new class_2960("enchantment"));
    /** DAMAGE_TYPE: the registry the damage type tags belong to. */
    public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.method_29180(new class_2960("damage_type"));
}
