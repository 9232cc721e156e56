package net.minecraft;

/** Stand-in for Minecraft's ParticleType (intermediary class_2396): a named kind of particle. Not the game. */
public class class_2396<T extends class_2394> {
    private final String name;

    protected class_2396(String name) { this.name = name; }

    @Override public String toString() { return "ParticleType{" + name + "}"; }
}
