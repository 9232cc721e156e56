package net.minecraft;

/** Stand-in for Minecraft's ConstantLootNumberProvider. Not the game. */
public final class class_44 implements class_5658 {
    private final float value;

    private class_44(float value) {
        this.value = value;
    }

    /** create(value) */
    public static class_44 method_32448(float value) {
        return new class_44(value);
    }

    public float getValue() {
        return value;
    }
}
