package net.minecraft;

/** Stand-in for Minecraft's Block (intermediary class_2248): a named block with one state and a solidity flag. Not the game. */
public class class_2248 {
    private final String name;
    private final boolean solid;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(String name, boolean solid) {
        this.name = name;
        this.solid = solid;
    }

    /** getDefaultState */
    public class_2680 method_9564() { return defaultState; }

    /** Whether its state is a solid block (false for air, fluids and plants). */
    public boolean isSolid() { return solid; }

    @Override public String toString() { return "Block{minecraft:" + name + "}"; }
}
