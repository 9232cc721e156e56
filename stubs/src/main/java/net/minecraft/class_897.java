package net.minecraft;

/** Stand-in for Minecraft's EntityRenderer: made from a factory context; draws nothing. Not the game. */
public class class_897<T extends class_1297> {
    /**
     * Context unused, unlike the game.
     */
    protected class_897(class_5617.class_5618 context) {
    }

    /** render: the stand-in has no drawing. */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }
}
