package net.minecraft;

/** Stand-in for Minecraft's StatusEffect (intermediary class_1291): a named effect kind; effects do nothing by themselves here. Not the game. */
public class class_1291 {
    private final String name;

    public class_1291(String name) { this.name = name; }

    @Override public String toString() { return "StatusEffect{" + name + "}"; }
}
