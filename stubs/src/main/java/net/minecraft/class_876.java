package net.minecraft;

/** Stand-in for Minecraft's ProjectileEntityRenderer: subclasses name the arrow texture. Not the game. */
public abstract class class_876<T extends class_1665> extends class_897<T> {
    protected class_876(class_5617.class_5618 context) {
        super(context);
    }

    /** getTexture */
    public abstract class_2960 method_3931(T entity);
}
