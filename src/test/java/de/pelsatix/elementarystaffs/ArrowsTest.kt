/*
 * Checks the eight arrow kinds end to end. shoot builds each arrow through its item, sends it
 * along +z at 2.6 toward a target at (0.5, 64, 3.5) in a fresh world, and after one tick requires
 * the arrow to be gone. The test then compares the target's remaining health and the kind's own
 * effect, fire value or motion. Each shot has its own world and shooter, so nothing carries over
 * from one kind to the next.
 */
package de.pelsatix.elementarystaffs

import de.pelsatix.elementarystaffs.item.ArrowItemBase
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1309
import net.minecraft.class_1937
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ArrowsTest {
    /**
     * prepare runs on the target after its health is set to 15, so a case can add state that the
     * arrow then reacts to. The three asserts check the registered type arrow/kind, the shooter as
     * owner and the arrow's stack item before it flies, and the kind is passed as the failure
     * message.
     */
    private fun shoot(kind: String, prepare: class_1309.() -> Unit = {}): class_1309 {
        val world = class_1937()
        val shooter = TestHost.player(world = world)
        val target = TestHost.target(world, 0.5, 64.0, 3.5).apply { method_6033(15f); prepare() }
        val arrow = (TestHost.item("arrow/$kind") as ArrowItemBase).method_7702(world, TestHost.stack("arrow/$kind"), shooter)
        assertEquals(TestHost.registered(class_7923.field_41177, "arrow/$kind"), arrow.method_5864(), kind)
        assertSame(shooter, arrow.method_24921(), kind)
        assertEquals(TestHost.item("arrow/$kind"), arrow.method_7445().method_7909(), kind)
        arrow.method_18800(0.0, 0.0, 2.6)
        world.method_8649(arrow)
        repeat(2) { arrow.method_18002() } // two players start tracking it
        TestHost.tick(world, 1)
        // The whole flight and hit must happen in this one tick. An arrow that misses would still
        // be present and fail here.
        assertTrue(arrow.method_31481(), kind)
        return target
    }

    /**
     * Returns the first active instance on e of the given type as a pair of its two numbers, or
     * null when there is none. An expected pair such as 80 to 1 therefore also fails when the
     * effect is missing.
     */
    private fun effect(e: class_1309, type: Any) = e.method_6026().find { it.method_5579() == type }?.let { it.method_5584() to it.method_5578() }

    @Test
    fun `each arrow hits a living target for ceil(speed times 2) and adds its kind's effect`() {
        // speed 2.6: the arrow deals ceil(5.2) = 6 of the 15 health
        val health = mapOf("dark" to 8f, "electric" to 7f, "fire" to 5f, "ice" to 9f, "life" to 17f, "poison" to 9f, "water" to 9f, "wind" to 9f)
        // 15 minus the 6 from the hit is 9. Ice, poison, water and wind end there, dark, electric
        // and fire end lower, and life ends higher at 17.
        for ((kind, left) in health) {
            // Only the water target gets method_20803(100) before the shot. The water case then
            // expects method_20802 to read 0.
            val target = shoot(kind) { if (kind == "water") method_20803(100) }
            assertEquals(left, target.method_6032(), kind)
            when (kind) {
                "dark" -> assertEquals(80 to 1, effect(target, class_1294.field_5919))
                "fire" -> assertEquals(40, target.method_20802())
                "ice" -> {
                    assertEquals(200 to 1, effect(target, class_1294.field_5909))
                    assertEquals(10, target.method_32312())
                }
                "poison" -> assertEquals(200 to 0, effect(target, class_1294.field_5899))
                "water" -> {
                    assertEquals(200 to 0, effect(target, class_1294.field_5916))
                    assertEquals(0, target.method_20802())
                }
                // punch 2, raised once by its spawn packet: 0.1 up and 2 * 0.6 along the flight, then its own 0.2 up
                "wind" -> assertArrayEquals(doubleArrayOf(0.0, 0.3, 1.2), target.method_18798().let { doubleArrayOf(it.field_1352, it.field_1351, it.field_1350) }, 1e-9)
            }
        }
        // An electric arrow against a target already carrying field_5916 leaves 3 health. That is
        // 4 below the 7 of the plain electric shot in the loop.
        assertEquals(3f, shoot("electric") { method_6092(class_1293(class_1294.field_5916, 100, 0)) }.method_6032())
    }
}
