package net.minecraft;

/** Stand-in for Minecraft's Vec3d (intermediary class_243): an immutable 3D vector. Not the game. */
public class class_243 {
    /**
     * Only a few of Minecraft's Vec3d operations exist here (add, subtract, scale, normalize,
     * lengths and squared distance), with no dot or cross product, rotation or interpolation.
     */
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    /** normalize: a new unit vector (zero when too short) */
    public class_243 method_1029() {
        double d = method_1033();
        return d < 1.0E-4 ? field_1353 : new class_243(field_1352 / d, field_1351 / d, field_1350 / d);
    }

    /** add(x, y, z) */
    public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }

    /** add(v) */
    public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }

    /** subtract(v) */
    public class_243 method_1020(class_243 v) { return method_1031(-v.field_1352, -v.field_1351, -v.field_1350); }

    /** multiply(factor) */
    public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }

    /** length */
    public double method_1033() { return Math.sqrt(method_1027()); }

    /** lengthSquared */
    public double method_1027() { return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350; }

    /** squaredDistanceTo(v) */
    public double method_1025(class_243 v) { return method_1020(v).method_1027(); }

    @Override public boolean equals(Object o) {
        return o instanceof class_243 v && Double.compare(v.field_1352, field_1352) == 0
                && Double.compare(v.field_1351, field_1351) == 0 && Double.compare(v.field_1350, field_1350) == 0;
    }

    @Override public int hashCode() { return java.util.Objects.hash(field_1352, field_1351, field_1350); }

    @Override public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
