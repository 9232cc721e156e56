package net.minecraft;

/** Stand-in for Minecraft's BlockState (intermediary class_2680): the state of a block (one per block here). Not the game. */
public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) { this.block = block; }

    /** getBlock */
    public class_2248 method_26204() { return block; }

    /** isSolidBlock(world, pos) */
    public boolean method_26212(class_1937 world, class_2338 pos) { return block.isSolid(); }

    /** isAir */
    public boolean method_26215() { return block == class_2246.field_10124; }

    @Override public String toString() { return block.toString(); }
}
