package net.minecraft;

/** Stand-in for Minecraft's DamageSource (intermediary class_1282): a damage type, the direct source and the attacker. Not the game. */
public class class_1282 {
    private final class_8110 type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_8110 type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    /** isIn(tag) */
    public boolean method_48789(class_6862<class_8110> tag) { return type.tags().contains(tag); }

    /** getName: the damage type's message id */
    public String method_5525() { return type.msgId(); }

    /** getSource: the entity that dealt the damage directly (the projectile, or the attacker) */
    public class_1297 method_5526() { return source; }

    /** getAttacker */
    public class_1297 method_5529() { return attacker; }

    @Override public String toString() { return "DamageSource(" + type.msgId() + ")"; }
}
