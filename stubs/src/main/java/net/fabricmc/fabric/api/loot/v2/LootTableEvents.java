package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_52;
import net.minecraft.class_5321;

/** Stand-in for Fabric API's LootTableEvents: MODIFY is fired by the host for each loaded table. Not the library. */
public final class LootTableEvents {
    private LootTableEvents() {
    }

    /**
     * Only MODIFY exists here, unlike Fabric API.
     */
    public static final Event<Modify> MODIFY = EventFactory.createArrayBacked(Modify.class,
            listeners -> (key, tableBuilder, source) -> {
                for (Modify listener : listeners) {
                    listener.modifyLootTable(key, tableBuilder, source);
                }
            });

    @FunctionalInterface
    public interface Modify {
        void modifyLootTable(class_5321<class_52> key, class_52.class_53 tableBuilder, LootTableSource source);
    }
}
