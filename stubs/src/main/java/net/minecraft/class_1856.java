package net.minecraft;

import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Stand-in for Minecraft's Ingredient (intermediary class_1856): a set of items a stack may match. Not the game. */
public class class_1856 implements Predicate<class_1799> {
    private final Set<class_1792> items;

    private class_1856(Set<class_1792> items) { this.items = items; }

    /** ofItems(items) */
    public static class_1856 method_8091(class_1935... items) {
        // With no items this matches nothing here; in the game such an ingredient matches empty
        // stacks.
        return new class_1856(Stream.of(items).map(class_1935::method_8389).collect(Collectors.toUnmodifiableSet()));
    }

    /** test(stack) */
    @Override public boolean test(class_1799 stack) { return stack != null && items.contains(stack.method_7909()); }
}
