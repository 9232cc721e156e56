package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's DamageType (intermediary class_8110): a message id and the damage type tags it is in. Not the game. */
public record class_8110(String msgId, Set<class_6862<class_8110>> tags) { }
