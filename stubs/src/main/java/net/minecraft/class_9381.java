package net.minecraft;

/** Stand-in for Minecraft's EntityEffectParticleEffect (intermediary class_9381): a particle type with an ARGB colour. Not the game. */
public record class_9381(class_2396<class_9381> type, int color) implements class_2394 {
    /** create(type, color) */
    public static class_9381 method_58256(class_2396<class_9381> type, int color) {
        return new class_9381(type, color);
    }

    @Override public class_2396<?> method_10295() { return type; }
}
