/*
 * Checks the loot pool the mod injects through LootTableEvents.MODIFY. pools fires the event for
 * one table id and source on an empty builder and returns what was added, so each case sees only
 * the mod's pools. dungeonLoot, magicalPowerEnchantment and blacklistedModIds are toggled on the
 * shared ConfigManager.config and reset in finally. The last test reads the referenced tables as
 * JSON resources from the classpath.
 */
package de.pelsatix.elementarystaffs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import de.pelsatix.elementarystaffs.config.manager.ConfigManager
import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import net.fabricmc.fabric.api.loot.v2.LootTableEvents
import net.fabricmc.fabric.api.loot.v2.LootTableSource
import net.minecraft.class_141
import net.minecraft.class_219
import net.minecraft.class_2960
import net.minecraft.class_44
import net.minecraft.class_52
import net.minecraft.class_5321
import net.minecraft.class_55
import net.minecraft.class_5662
import net.minecraft.class_7923
import net.minecraft.class_7924
import net.minecraft.class_83
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class LootTest {
    init { TestHost.start() }

    /** The pools the mod adds while the host loads the table [id]. */
    private fun pools(id: String = "minecraft:chests/simple_dungeon", source: LootTableSource = LootTableSource.VANILLA): List<class_55> {
        val builder = class_52.class_53()
        // The table key is built in registry field_50079. The source defaults to VANILLA and the
        // id to the plain dungeon chest.
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.method_29179(class_7924.field_50079, class_2960(id)), builder, source)
        return builder.pools
    }

    /**
     * Every entry is cast to class_83, so an entry of another kind fails the test with a cast
     * error.
     */
    private fun tables(pool: class_55) = pool.entries.map { (it as class_83).key.method_29177().toString() }

    private fun dataFile(id: String): JsonObject {
        val (namespace, path) = id.split(":")
        // For example, elementary-staffs:chests/essences maps to
        // data/elementary-staffs/loot_tables/chests/essences.json. single() then requires exactly
        // one pool in that file.
        val text = javaClass.classLoader.getResource("data/$namespace/loot_tables/$path.json")!!.readText()
        return JsonParser.parseString(text).asJsonObject["pools"].asJsonArray.single().asJsonObject
    }

    @Test
    fun `builtin dungeon chest gets one pool with the essences and magical power tables`() {
        val pool = pools().single()
        assertEquals(1f, (pool.rolls as class_44).value)
        assertEquals(listOf(1f), pool.conditions.map { (it as class_219).chance })
        assertEquals(listOf("elementary-staffs:chests/essences", "elementary-staffs:chests/magical_power"), tables(pool))
        // Only the first entry, the essences table, carries a function, and its count runs from 1
        // to 2.
        val count = ((pool.entries[0] as class_83).functions.single() as class_141).count as class_5662
        assertEquals(listOf(1f, 2f), listOf(count.min, count.max))
    }

    @Test
    fun `no pool when dungeon loot is off, the namespace is blacklisted, the path or the source do not match`() {
        val config = ConfigManager.config
        try {
            config.magicalPowerEnchantment(false)
            // With magicalPowerEnchantment off, only the essences table remains in the pool.
            assertEquals(listOf("elementary-staffs:chests/essences"), tables(pools().single()))
            config.dungeonLoot(false)
            assertEquals(0, pools().size)
            config.dungeonLoot(true)
            config.blacklistedModIds(arrayListOf("minecraft"))
            // Blacklisting minecraft removes the pool from minecraft:chests/simple_dungeon. A
            // mod-sourced chest table in another namespace still gets exactly one pool.
            assertEquals(0, pools().size)
            assertEquals(1, pools("othermod:chests/tower", LootTableSource.MOD).size)
        } finally {
            config.dungeonLoot(true); config.magicalPowerEnchantment(true); config.blacklistedModIds(ArrayList())
        }
        for (id in listOf("minecraft:chests/trial_dispenser", "minecraft:gameplay/chests")) {
            // These ids show the match is narrower than a chests/ prefix. trial_dispenser is
            // excluded, and a path that only contains chests gets nothing.
            assertEquals(0, pools(id).size, id)
        }
        // The same dungeon id loaded from a DATA_PACK source gets no pool.
        assertEquals(0, pools(source = LootTableSource.DATA_PACK).size)
    }

    @Test
    fun `the tables the pool names are data files naming the mod's essences and magical power books`() {
        // The destructuring relies on the order essences, then magical power, that the first test
        // asserts.
        val (essences, magicalPower) = tables(pools().single()).map { dataFile(it)["entries"].asJsonArray.map { e -> e.asJsonObject } }
        assertEquals(ElementaryStaffs.essenceMap.values.toSet(),
            essences.map { class_7923.field_41178.method_10223(class_2960(it["name"].asString)) }.toSet())
        // The set comparison would hide a repeated item, so the count of nine is checked
        // separately.
        assertEquals(9, essences.size)

        val book = magicalPower.single()
        assertEquals("minecraft:enchanted_book", book["name"].asString)
        val (id, levels) = book["functions"].asJsonArray.single().asJsonObject["enchantments"].asJsonObject.entrySet().single()
        assertSame(ElementaryStaffs.magicalPower, class_7923.field_41176.method_10223(class_2960(id)))
        // The book's enchantment level ranges from 1 to 3.
        assertEquals(listOf(1, 3), listOf(levels.asJsonObject["min"].asInt, levels.asJsonObject["max"].asInt))
    }
}
