package net.minecraft;

/** Stand-in for Minecraft's StatusEffects (intermediary class_1294): registry entries of the effects the mod uses. Not the game. */
public final class class_1294 {
    private class_1294() { }

    public static final class_6880<class_1291> field_5909 = of("slowness");
    public static final class_6880<class_1291> field_5899 = of("poison");
    public static final class_6880<class_1291> field_5919 = of("blindness");
    public static final class_6880<class_1291> field_5924 = of("regeneration");
    public static final class_6880<class_1291> field_5916 = of("nausea");

    private static class_6880<class_1291> of(String name) { return class_6880.method_40223(new class_1291(name)); }
}
