package net.minecraft;

/** Stand-in for Minecraft's EntityRendererFactory: context -> renderer. Not the game. */
@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    /** EntityRendererFactory.Context: nothing the stand-in needs to carry. */
    class class_5618 {
        public class_5618() {
        }
    }
}
