package net.minecraft;

/** Stand-in for Minecraft's ParticleEffect (intermediary class_2394): what World.addParticle is given. Not the game. */
public interface class_2394 {
    /** getType */
    class_2396<?> method_10295();
}
