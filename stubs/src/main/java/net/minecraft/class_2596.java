package net.minecraft;

/** Stand-in for Minecraft's Packet (intermediary class_2596): a message for a listener; nothing is sent here. Not the game. */
public interface class_2596<T> { }
