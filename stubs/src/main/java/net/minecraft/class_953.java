package net.minecraft;

/** Stand-in for Minecraft's FlyingItemEntityRenderer: draws nothing, records the matrix state of the last draw. Not the game. */
public class class_953<T extends class_1297> extends class_897<T> {
    /** Host-side: translation {x,y,z} and scale {x,y,z} of the matrix stack at the last draw; null before any. */
    public double[] lastTranslation;
    public float[] lastScale;

    /**
     * No item renderer kept, unlike game.
     */
    public class_953(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        lastTranslation = matrices.getTranslation();
        lastScale = matrices.getScale();
    }
}
