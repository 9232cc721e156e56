package net.minecraft;

/** Stand-in for Minecraft's ArrowItem (intermediary class_1744): an item that makes an arrow entity for a bow. Not the game. */
public class class_1744 extends class_1792 {
    public class_1744(class_1793 settings) { super(settings); }

    /** createArrow(world, stack, shooter); vanilla arrow entities are not part of this stand-in. */
    public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter) {
        throw new UnsupportedOperationException("the stand-in has no vanilla arrow entity");
    }
}
