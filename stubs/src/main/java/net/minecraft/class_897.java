package net.minecraft;

/** Stand-in for Minecraft's EntityRenderer: made from a factory context; draws nothing. Not the game. */
public class class_897<T extends class_1297> {
    private final class_5617.class_5618 context;

    protected class_897(class_5617.class_5618 context) {
        this.context = context;
    }

    /** render: the stand-in has no drawing. */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    /** Host-side: the context this renderer was made with. */
    public class_5617.class_5618 getContext() {
        return context;
    }
}
