package net.minecraft;

/** Stand-in for Minecraft's Random (intermediary class_5819), backed by java.util.Random. Not the game. */
public class class_5819 {
    private final java.util.Random random;

    private class_5819(java.util.Random random) { this.random = random; }

    /** create */
    public static class_5819 method_43047() { return new class_5819(new java.util.Random()); }

    /** nextFloat */
    public float method_43057() { return random.nextFloat(); }

    /** nextGaussian */
    public double method_43059() { return random.nextGaussian(); }
}
