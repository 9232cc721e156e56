package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's LootTable: only its Builder, whose pools the host reads back; no rolling. Not the game. */
public class class_52 {
    /** LootTable.Builder, with the pool(LootPool) that Fabric API adds. */
    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 pool(class_55 pool) {
            pools.add(pool);
            return this;
        }

        public List<class_55> getPools() {
            return List.copyOf(pools);
        }
    }
}
