package net.minecraft;

/** Stand-in for Minecraft's TypedActionResult (intermediary class_1271): an action result with a value. Not the game. */
public class class_1271<T> {
    private final class_1269 result;
    private final T value;

    public class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    /** pass(value) */
    public static <T> class_1271<T> method_22428(T value) { return new class_1271<>(class_1269.field_5811, value); }

    /** getResult */
    public class_1269 method_5467() { return result; }

    /** getValue */
    public T method_5466() { return value; }
}
