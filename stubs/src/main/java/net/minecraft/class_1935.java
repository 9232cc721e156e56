package net.minecraft;

/** Stand-in for Minecraft's ItemConvertible (intermediary class_1935). Not the game. */
public interface class_1935 {
    /** asItem */
    class_1792 method_8389();
}
