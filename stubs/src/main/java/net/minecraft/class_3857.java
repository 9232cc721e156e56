package net.minecraft;

/** Stand-in for Minecraft's ThrownItemEntity (intermediary class_3857): a thrown entity shown as an item stack. Not the game. */
public abstract class class_3857 extends class_1682 {
    private class_1799 item;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) { super(type, x, y, z, world); }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) { super(type, owner, world); }

    /** getDefaultItem */
    protected abstract class_1792 method_16942();

    /** getItem: the stack set, else one of the default item */
    protected class_1799 method_16943() { return item != null ? item : new class_1799(method_16942()); }

    /** getStack: what renderers show */
    public class_1799 method_7495() { return method_16943(); }
}
