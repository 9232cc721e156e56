package net.minecraft;

/** Stand-in for Minecraft's VertexConsumerProvider: nothing is drawn, so it is empty. Not the game. */
public interface class_4597 {
}
