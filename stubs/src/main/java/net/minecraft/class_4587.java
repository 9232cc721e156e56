package net.minecraft;

/** Stand-in for Minecraft's MatrixStack: one current translation and scale, no rotation or push/pop. Not the game. */
public class class_4587 {
    private double tx, ty, tz;
    private float sx = 1f, sy = 1f, sz = 1f;

    /** translate: moves by the amounts in the current (scaled) space. */
    public void method_22904(double x, double y, double z) {
        tx += x * sx;
        ty += y * sy;
        tz += z * sz;
    }

    /** scale: multiplies the current scale. */
    public void method_22905(float x, float y, float z) {
        sx *= x;
        sy *= y;
        sz *= z;
    }

    /** Host-side: {x, y, z} translation. */
    public double[] getTranslation() {
        return new double[] {tx, ty, tz};
    }

    /** Host-side: {x, y, z} scale. */
    public float[] getScale() {
        return new float[] {sx, sy, sz};
    }
}
