package net.minecraft;

/**
 * Stand-in for Minecraft's SoundEvents (intermediary class_3417): the sounds the mod names. Their game roles
 * are not all known here, so each is named after its intermediary field. Not the game.
 */
public final class class_3417 {
    private class_3417() { }

    /** The generic armor equip sound, a registry entry as in 1.20.5. */
    public static final class_6880<class_3414> field_14581 = class_6880.method_40223(of("item.armor.equip_generic"));
    public static final class_3414 field_14636 = of("field_14636");
    public static final class_3414 field_14702 = of("field_14702");
    public static final class_3414 field_14910 = of("field_14910");
    public static final class_3414 field_14998 = of("field_14998");
    public static final class_3414 field_15231 = of("field_15231");

    private static class_3414 of(String path) { return class_3414.method_47908(new class_2960("minecraft", path)); }
}
