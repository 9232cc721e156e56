package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's LootTableEntry: an entry naming another loot table, with its functions. Not the game. */
public final class class_83 implements LootPoolEntry {
    private final class_5321<class_52> key;
    private final List<LootFunction> functions;

    private class_83(class_5321<class_52> key, List<LootFunction> functions) {
        this.key = key;
        this.functions = List.copyOf(functions);
    }

    /** builder(key) */
    public static Builder method_428(class_5321<class_52> key) {
        return new Builder(key);
    }

    public class_5321<class_52> getKey() {
        return key;
    }

    public List<LootFunction> getFunctions() {
        return functions;
    }

    public static final class Builder implements LootPoolEntry.Builder {
        private final class_5321<class_52> key;
        private final List<LootFunction> functions = new ArrayList<>();

        private Builder(class_5321<class_52> key) {
            this.key = key;
        }

        /** apply(function) */
        public Builder method_438(LootFunction.Builder function) {
            functions.add(function.build());
            return this;
        }

        @Override
        public class_83 build() {
            // Unlike Minecraft's entry builder, there is no weight, quality or condition. Only the
            // key and the functions reach the built entry.
            return new class_83(key, functions);
        }
    }
}
