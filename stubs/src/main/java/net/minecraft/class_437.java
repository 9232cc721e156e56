package net.minecraft;

/** Stand-in for Minecraft's Screen: a title and the screen it was opened from. Not the game. */
public class class_437 {
    private final class_2561 title;
    private final class_437 parent;

    public class_437(class_2561 title) {
        this(title, null);
    }

    public class_437(class_2561 title, class_437 parent) {
        this.title = title;
        this.parent = parent;
    }

    public class_2561 getTitle() {
        return title;
    }

    /** Host-side: the screen to return to, or null. */
    public class_437 getParent() {
        return parent;
    }
}
