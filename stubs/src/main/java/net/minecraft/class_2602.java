package net.minecraft;

/** Stand-in for Minecraft's ClientPlayPacketListener (intermediary class_2602). Not the game. */
public interface class_2602 { }
