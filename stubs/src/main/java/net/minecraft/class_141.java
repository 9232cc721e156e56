package net.minecraft;

/** Stand-in for Minecraft's SetCountLootFunction: keeps its count provider; never applied here. Not the game. */
public final class class_141 implements LootFunction {
    private final class_5658 count;

    private class_141(class_5658 count) {
        this.count = count;
    }

    /** builder(countRange) */
    public static LootFunction.Builder method_621(class_5658 count) {
        return () -> new class_141(count);
    }

    public class_5658 getCount() {
        return count;
    }
}
