package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's DamageSources (intermediary class_8109): the damage sources a world hands out. Not the game. */
public class class_8109 {
    private static final class_8110 GENERIC = new class_8110("generic", Set.of());
    private static final class_8110 MAGIC = new class_8110("magic", Set.of());
    /**
     * In-fire is the only type given a tag here, and no other tag is used. Minecraft's data also
     * puts on-fire and lava in IS_FIRE, and arrow and thrown in IS_PROJECTILE.
     */
    private static final class_8110 IN_FIRE = new class_8110("inFire", Set.of(class_8103.field_42246));
    private static final class_8110 PLAYER = new class_8110("player", Set.of());
    private static final class_8110 MOB = new class_8110("mob", Set.of());
    private static final class_8110 THROWN = new class_8110("thrown", Set.of());
    private static final class_8110 ARROW = new class_8110("arrow", Set.of());

    /** generic */
    public class_1282 method_48830() { return new class_1282(GENERIC, null, null); }

    /** magic */
    public class_1282 method_48831() { return new class_1282(MAGIC, null, null); }

    /** inFire: in the IS_FIRE tag */
    public class_1282 method_48794() { return new class_1282(IN_FIRE, null, null); }

    /** playerAttack(player) */
    public class_1282 method_48802(class_1657 attacker) { return new class_1282(PLAYER, attacker, attacker); }

    /** mobAttack(attacker) */
    public class_1282 method_48812(class_1309 attacker) { return new class_1282(MOB, attacker, attacker); }

    /** thrown(projectile, attacker) */
    public class_1282 method_48815(class_1297 source, class_1297 attacker) { return new class_1282(THROWN, source, attacker); }

    /** arrow(arrow, attacker) */
    public class_1282 method_48811(class_1665 source, class_1297 attacker) { return new class_1282(ARROW, source, attacker); }
}
