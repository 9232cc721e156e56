package net.minecraft;

/** Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): effect, duration and amplifier. Not the game. */
public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** The ambient, particle and icon flags only change how the game draws the effect: nothing here draws. */
    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this(type, duration, amplifier);
    }

    /** getEffectType */
    public class_6880<class_1291> method_5579() { return type; }

    /** getDuration */
    public int method_5584() { return duration; }

    /** getAmplifier */
    public int method_5578() { return amplifier; }

    /** One tick passes; returns whether the effect is still active. */
    boolean tickDown() { return --duration > 0; }

    @Override public String toString() { return type.comp_349() + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
