package net.minecraft;

/** Stand-in for Minecraft's EntityHitResult (intermediary class_3966): the entity hit and the hit point. Not the game. */
public class class_3966 extends class_239 {
    private final class_1297 entity;

    public class_3966(class_1297 entity) { this(entity, entity.method_19538()); }

    public class_3966(class_1297 entity, class_243 pos) {
        super(pos);
        this.entity = entity;
    }

    /** getEntity */
    public class_1297 method_17782() { return entity; }

}
