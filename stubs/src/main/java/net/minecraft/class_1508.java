package net.minecraft;

/** Stand-in for Minecraft's EnderDragonPart (intermediary class_1508): a plain entity here. Not the game. */
public class class_1508 extends class_1297 {
    public class_1508(class_1299<?> type, class_1937 world) { super(type, world); }
}
