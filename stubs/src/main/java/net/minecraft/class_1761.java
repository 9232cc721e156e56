package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

/** Stand-in for Minecraft's ItemGroup (creative tab): icon, name and an entry collector the host can run. Not the game. */
public class class_1761 {
    private final Supplier<class_1799> iconSupplier;
    private final class_2561 displayName;
    private final class_7914 entryCollector;
    private List<class_1799> displayStacks = List.of();
    private class_1799 icon;

    protected class_1761(class_7913 builder) {
        this.iconSupplier = builder.iconSupplier;
        this.displayName = builder.displayName;
        this.entryCollector = builder.entryCollector;
    }

    /** updateEntries: runs the collector into a fresh list. */
    public void method_47306(class_8128 displayContext) {
        // Entries go straight into the list here without any checks, unlike the game, which
        // rejects a stack whose count is not exactly one and a stack added twice.
        List<class_1799> stacks = new ArrayList<>();
        entryCollector.accept(displayContext, stacks::add);
        displayStacks = Collections.unmodifiableList(stacks);
    }

    /** getDisplayStacks: what the last method_47306 collected. */
    public List<class_1799> method_47313() {
        return displayStacks;
    }

    /** getIcon: asks the icon supplier once. */
    public class_1799 method_7747() {
        if (icon == null) {
            icon = iconSupplier.get();
        }
        return icon;
    }

    /** getDisplayName */
    public class_2561 method_7737() {
        return displayName;
    }

    /** ItemGroup.Builder */
    public static class class_7913 {
        /**
         * The default icon here is null, unlike the game, which defaults to an empty stack.
         */
        private Supplier<class_1799> iconSupplier = () -> null;
        /**
         * The display name defaults to null here, unlike the game, which defaults to empty text.
         */
        private class_2561 displayName;
        private class_7914 entryCollector = (context, entries) -> { };

        /**
         * This builder takes no arguments, unlike the game's, which needs a row and a column.
         */
        public class_7913() {
        }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.iconSupplier = Objects.requireNonNull(iconSupplier);
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = Objects.requireNonNull(entryCollector);
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    /** ItemGroup.EntryCollector */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    /** ItemGroup.DisplayContext: nothing the stand-in needs to carry. */
    public static class class_8128 {
        public class_8128() {
        }
    }

    /** ItemGroup.Entries */
    @FunctionalInterface
    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1935 item) {
            method_45420(new class_1799(item));
        }
    }
}
