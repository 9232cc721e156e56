/*
 * Checks what starting the mod registers. ids() reduces each registry to the mod's own names, and
 * each assertion compares that set with names built from the lists below. The first test also
 * fills the staffs tab and checks its item order and enchantment levels, then checks the other
 * tabs' sizes and the gear tab's method_7747 stack. The second test starts the server side and
 * checks that one item is present.
 */
package de.pelsatix.elementarystaffs

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import net.fabricmc.api.EnvType
import net.minecraft.class_1761
import net.minecraft.class_1802
import net.minecraft.class_1890
import net.minecraft.class_2378
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StartTest {
    /**
     * Filters the registry's ids to the mod id and keeps each one's path in a set, so order and
     * entries from other namespaces do not affect the comparisons.
     */
    private fun ids(registry: class_2378<*>) =
        registry.method_10235().filter { it.method_12836() == ElementaryStaffs.modId }.map { it.method_12832() }.toSet()

    @Test
    fun `main entrypoint registers the enchantment, entities, items, sounds and tabs`() {
        TestHost.start()
        val kinds = listOf("dark", "electric", "fire", "ice", "life", "poison", "water", "wind")
        // Staff names are not the same as the arrow kinds: darkness and heal stand where kinds has
        // dark and life.
        val staffs = listOf("darkness", "electric", "fire", "ice", "heal", "poison", "water", "wind")
        val essences = listOf("magic", "darkness", "electric", "fire", "ice", "life", "poison", "water", "wind")

        assertEquals(setOf("magical_power"), ids(class_7923.field_41176))
        assertEquals(setOf("vampire", "hearth", "bubble", "wind") + kinds.map { "arrow/$it" } + kinds.map { "grenade/$it" },
            ids(class_7923.field_41177))
        // 40 names in all: staff, 8 staffs, 3 specials, 3 gear, 9 essences, 8 arrows and 8
        // grenades.
        assertEquals(setOf("staff") + staffs.map { "staff/$it" } + listOf("special/vampire", "special/hearth", "special/bubble")
                + listOf("gear/fire_medallion", "gear/headband_of_valor", "gear/pyro_amulet") + essences.map { "essence/$it" }
                + kinds.map { "arrow/$it" } + kinds.map { "grenade/$it" },
            ids(class_7923.field_41178))
        assertEquals(setOf("magic", "wind"), ids(class_7923.field_41172))
        assertEquals(setOf("staffs", "essences", "arrows", "grenade", "gear"), ids(class_7923.field_44687))

        val tab = TestHost.registered(class_7923.field_44687, "staffs")
        tab.method_47306(class_1761.class_8128())
        val stacks = tab.method_47313()
        assertEquals(listOf(TestHost.item("staff")) + staffs.map { TestHost.item("staff/$it") } + List(3) { class_1802.field_8598 },
            stacks.map { it.method_7909() })
        // The tab holds 12 stacks. drop(9) skips the base staff and the 8 staffs, so the three
        // class_1802 stacks must carry levels 1, 2 and 3.
        assertEquals(listOf(1, 2, 3), stacks.drop(9).map { class_1890.method_8225(ElementaryStaffs.magicalPower, it) })

        for (group in listOf("essences", "arrows", "grenade", "gear")) {
            val entries = TestHost.registered(class_7923.field_44687, group).apply { method_47306(class_1761.class_8128()) }.method_47313()
            // The sizes follow the lists above: 9 essences, 8 arrow and 8 grenade kinds, and 3
            // gear items.
            assertEquals(mapOf("essences" to 9, "arrows" to 8, "grenade" to 8, "gear" to 3)[group], entries.size, group)
        }
        assertEquals(TestHost.item("gear/headband_of_valor"), TestHost.registered(class_7923.field_44687, "gear").method_7747().method_7909())
    }

    @Test
    fun `dedicated server side starts after main`() {
        TestHost.start(EnvType.SERVER)
        assertTrue(ids(class_7923.field_41178).contains("staff/fire"))
    }
}
