/*
 * Checks behaviour the mod adds to hits, damage and wear for the Headband of Valor, the Pyro
 * Amulet and staff melee. hit keeps the host's order, AttackEntityCallback first and then
 * player.attack, against a target at (0.5, 64, 1.5) with 20 health by default. An unarmed hit
 * takes 1, so 19 left means no bonus was applied. Every test builds fresh stacks and players and
 * reads wear as method_7919 after the action.
 */
package de.pelsatix.elementarystaffs

import net.fabricmc.fabric.api.event.player.AttackEntityCallback
import net.minecraft.class_1268
import net.minecraft.class_1294
import net.minecraft.class_1304
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1799
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class MixinJobsTest {
    init { TestHost.start() }

    /** The host's attack: AttackEntityCallback, then player.attack(target). */
    private fun hit(player: class_1657, health: Float = 20f): class_1309 {
        val target = TestHost.target(player.method_37908(), 0.5, 64.0, 1.5).apply { method_6033(health) }
        AttackEntityCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, target, null)
        player.method_7324(target)
        return target
    }

    /**
     * Puts the headband into slot field_6169. A held stack, when given, goes to the player through
     * TestHost.player.
     */
    private fun wearing(headband: class_1799, held: class_1799? = null) =
        TestHost.player(held).apply { method_5673(class_1304.field_6169, headband) }

    @Test
    fun `Headband of Valor adds 2 x mult to an unarmed hit and wears by 1`() {
        // The expression 3 / 2 + 0.5 comes to 2.0 only with float division, so 20 - 1 - 2 * 2 =
        // 15. Integer division would give 1.5 and 16.
        val headband = TestHost.stack("gear/headband_of_valor", 3)
        // plain 1 + 2 * max(1, 3 / 2 + 0.5)
        assertEquals(15f, hit(wearing(headband)).method_6032())
        assertEquals(1, headband.method_7919())
    }

    @Test
    fun `headband bonus needs chest, legs and feet empty and no staff, and only its own hit wears it`() {
        // Filling any one of the three other armour slots, here with an essence stack, cancels the
        // bonus. The hit deals the plain 1 and the headband takes no wear.
        for (slot in listOf(class_1304.field_6174, class_1304.field_6172, class_1304.field_6166)) {
            val headband = TestHost.stack("gear/headband_of_valor")
            val player = wearing(headband).apply { method_5673(slot, TestHost.stack("essence/fire")) }
            assertEquals(19f, hit(player).method_6032(), slot.name)
            assertEquals(0, headband.method_7919(), slot.name)
        }
        val withStaff = TestHost.stack("gear/headband_of_valor")
        assertEquals(19f, hit(wearing(withStaff, TestHost.stack("staff/water"))).method_6032())
        assertEquals(0, withStaff.method_7919())

        val headband = TestHost.stack("gear/headband_of_valor")
        val player = wearing(headband)
        // level 0: mult is raised to 1
        assertEquals(17f, hit(player).method_6032())
        // A damage of 5 to the worn headband in field_6169 wears it by only 1. The loose stack
        // below, damaged in field_6173, wears by the full 5.
        headband.method_7970(5, player, class_1304.field_6169)
        assertEquals(1, headband.method_7919())

        val loose = TestHost.stack("gear/headband_of_valor")
        loose.method_7970(5, TestHost.player(loose), class_1304.field_6173)
        assertEquals(5, loose.method_7919())
    }

    /**
     * Starts using the held item through its use method, with the player at 10 health. The amulet
     * then counts as in use for the damage calls that follow.
     */
    private fun usingAmulet(item: String = "gear/pyro_amulet"): Pair<class_1657, class_1799> {
        val stack = TestHost.stack(item)
        val player = TestHost.player(stack).apply { method_6033(10f) }
        stack.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808)
        return player to stack
    }

    @Test
    fun `Pyro Amulet in use refuses fire damage, heals by its amount and wears by 1`() {
        val (player, amulet) = usingAmulet()
        // The fire source from method_48794 is refused, and health rises by its 3 to 13 instead of
        // falling.
        assertFalse(player.method_5643(player.method_48923().method_48794(), 3f))
        assertEquals(13f, player.method_6032())
        assertEquals(1, amulet.method_7919())
    }

    @Test
    fun `damage goes through when it is not fire or the amulet is not in use`() {
        val (player, amulet) = usingAmulet()
        // A source from method_48830 goes through at full strength: 10 - 3 = 7, with no wear on
        // the amulet.
        assertTrue(player.method_5643(player.method_48923().method_48830(), 3f))
        assertEquals(7f, player.method_6032())

        // The same amulet, held but not in use, blocks nothing, and the fire damage costs it no
        // wear.
        val idle = TestHost.player(amulet).apply { method_6033(10f) }
        assertTrue(idle.method_5643(idle.method_48923().method_48794(), 3f))
        assertEquals(7f, idle.method_6032())
        assertEquals(0, amulet.method_7919())

        // A grenade in use gives no protection, so only the amulet's use triggers the refusal.
        val (grenadier, _) = usingAmulet("grenade/fire")
        assertTrue(grenadier.method_5643(grenadier.method_48923().method_48794(), 3f))
        assertEquals(7f, grenadier.method_6032())
    }

    @Test
    fun `staff melee gives each staff's effect for 1 durability, the heal staff heals instead of hitting`() {
        val fire = TestHost.stack("staff/fire")
        val burning = hit(TestHost.player(fire))
        assertEquals(listOf(80, 1), listOf(burning.method_20802(), fire.method_7919()))
        assertEquals(19f, burning.method_6032())

        // Stacks at level 2 give amplifier 3. The durations 230 and 300 belong to each staff, and
        // the plain hit of 1 still lands.
        for ((staff, effect, duration) in listOf(Triple("ice", class_1294.field_5909, 230), Triple("poison", class_1294.field_5899, 300))) {
            val stack = TestHost.stack("staff/$staff", 2)
            val target = hit(TestHost.player(stack))
            val instance = target.method_6112(effect)!!
            // amplifier level + 1
            assertEquals(listOf(duration, 3, 1), listOf(instance.method_5584(), instance.method_5578(), stack.method_7919()), staff)
            assertEquals(19f, target.method_6032(), staff)
        }

        val heal = TestHost.stack("staff/heal", 3)
        // 10 + 2 * max(1, 3 / 2 + 0.5), and no plain hit
        assertEquals(14f, hit(TestHost.player(heal), 10f).method_6032())
        // The heal staff hit adds 4 to the 10 rather than taking 1, and costs 1 durability.
        assertEquals(1, heal.method_7919())
    }
}
