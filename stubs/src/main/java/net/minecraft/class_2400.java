package net.minecraft;

/** Stand-in for Minecraft's SimpleParticleType (intermediary class_2400): a particle type that is its own effect. Not the game. */
public class class_2400 extends class_2396<class_2400> implements class_2394 {
    protected class_2400(String name) { super(name); }

    @Override public class_2396<?> method_10295() { return this; }
}
