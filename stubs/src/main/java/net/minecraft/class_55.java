package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's LootPool: rolls, conditions and entries kept for reading back; no rolling. Not the game. */
public class class_55 {
    private final class_5658 rolls;
    private final List<LootCondition> conditions;
    private final List<LootPoolEntry> entries;

    protected class_55(class_5658 rolls, List<LootCondition> conditions, List<LootPoolEntry> entries) {
        this.rolls = rolls;
        this.conditions = List.copyOf(conditions);
        this.entries = List.copyOf(entries);
    }

    /** builder() */
    public static class_56 method_347() {
        return new class_56();
    }

    public class_5658 getRolls() {
        return rolls;
    }

    public List<LootCondition> getConditions() {
        return conditions;
    }

    public List<LootPoolEntry> getEntries() {
        return entries;
    }

    /** LootPool.Builder */
    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1f);
        private final List<LootCondition> conditions = new ArrayList<>();
        private final List<LootPoolEntry> entries = new ArrayList<>();

        /** rolls */
        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        /** conditionally */
        public class_56 method_356(LootCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        /** with(entry) */
        public class_56 method_351(LootPoolEntry.Builder entry) {
            entries.add(entry.build());
            return this;
        }

        /** build */
        public class_55 method_355() {
            // Unlike Minecraft's LootPool, no bonus rolls or pool functions are kept, and the
            // built pool cannot roll or add loot; it only stores what the builder received.
            return new class_55(rolls, conditions, entries);
        }
    }
}
