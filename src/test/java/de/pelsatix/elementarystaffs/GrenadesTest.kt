/*
 * Checks the eight grenades from throw to impact. release plays a use: the item's start call, then
 * its release call with 72000 minus the held ticks as time remaining, and then it takes the newest
 * world entity as the thrown grenade. Each case builds its own world, so blocks, entities and
 * world events never reach the next kind. TestHost.start runs inside player because the class has
 * no init block. Targets start at 10 health, and touched reports any change from that baseline in
 * health, effects or method_20802.
 */
package de.pelsatix.elementarystaffs

import de.pelsatix.elementarystaffs.config.manager.ConfigManager
import net.minecraft.class_1268
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1311
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_3857
import net.minecraft.class_4048
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class GrenadesTest {
    /**
     * The order matters because the second test zips this list with the colour list.
     */
    private val kinds = listOf("dark", "electric", "fire", "ice", "life", "poison", "water", "wind")

    private fun player(kind: String, world: class_1937, count: Int = 1): class_1657 {
        TestHost.start()
        return TestHost.player(class_1799(TestHost.item("grenade/$kind"), count), world)
    }

    /**
     * held defaults to 50. The asserted throw speeds work out to 0.02 per held tick: 25 gives 0.5,
     * 60 gives 1.2, and the default 50 gives the 1.0 the airborne test checks.
     */
    private fun release(player: class_1657, kind: String, held: Int = 50, hand: class_1268 = class_1268.field_5808): class_3857 {
        val item = TestHost.item("grenade/$kind")
        val world = player.method_37908()
        item.method_7836(world, player, hand)
        assertTrue(player.method_6115())
        // The time left is 72000 - held, so the hold time is the difference from 72000. The
        // assertion before it requires the player to be mid-use when this call comes.
        item.method_7840(player.method_5998(hand), world, player, 72000 - held)
        // Relies on the grenade being the last entity added to the world.
        return world.getEntities().last() as class_3857
    }

    private fun living(world: class_1937, x: Double, z: Double) = TestHost.target(world, x, 64.0, z).apply { method_6033(10f) }

    private fun effect(e: class_1309, type: Any) = e.method_6026().find { it.method_5579() == type }?.let { it.method_5584() to it.method_5578() }

    private fun touched(e: class_1309) = e.method_6032() != 10f || e.method_6026().isNotEmpty() || e.method_20802() > 0

    @Test
    fun `release throws the grenade by hold time, takes one item unless creative and sets the cooldown when on`() {
        try {
            // held ticks, creative, cooldownGrenades -> throw speed, items left, cooldown (15 * held * 2 * 0.03, at most 50)
            for ((case, expected) in mapOf(Triple(25, false, true) to Triple(0.5, 3, 22), Triple(60, true, true) to Triple(1.2, 4, 50),
                    Triple(25, false, false) to Triple(0.5, 3, 0))) {
                // Cooldown worked through the formula: 15 * 25 * 2 * 0.03 = 22.5, read as 22,
                // while 15 * 60 * 2 * 0.03 = 54 is held to 50. With the option off the cooldown is
                // 0. Creative keeps all 4 items, and otherwise 3 remain.
                ConfigManager.config.cooldownGrenades(case.third)
                val player = player("fire", class_1937(), 4).apply { setCreative(case.second) }
                val grenade = release(player, "fire", case.first)
                assertEquals(TestHost.registered(class_7923.field_41177, "grenade/fire"), grenade.method_5864())
                assertSame(player, grenade.method_24921())
                assertEquals(expected.first, grenade.method_18798().field_1350, 1e-9)
                assertEquals(expected.second, player.method_6047().method_7947())
                assertEquals(expected.third, player.method_7357().getCooldownTicks(TestHost.item("grenade/fire")))
            }
            // thrown from the off hand: that stack loses the item, the main hand keeps its own
            val player = TestHost.player(TestHost.stack("staff/fire")).apply { method_6122(class_1268.field_5810, class_1799(TestHost.item("grenade/fire"), 4)) }
            release(player, "fire", hand = class_1268.field_5810)
            assertEquals(listOf(3, 1), listOf(player.method_5998(class_1268.field_5810).method_7947(), player.method_6047().method_7947()))
        } finally {
            ConfigManager.config.cooldownGrenades(false)
        }
    }

    @Test
    fun `each grenade on stone affects the living around it but its owner, splashes its colour and is discarded`() {
        // One colour per kind in the order of kinds. Each must be the data of the single world
        // event 2002 the landing produces.
        val colours = listOf(9830400, 4886754, 16214528, 16119285, 12217280, 8355584, 0x3F76E4, 0xF5F5F5)
        // A living type built with true as its last flag, placed at (1.5, 64, 1.5). In the water
        // case it ends at 4 of its 20 health, while near ends at 2 of 10.
        val immuneType = class_1299<class_1309>({ _, w -> class_1309(w) }, class_1311.field_17715, class_4048.method_18385(0.6f, 1.8f), true)
        for ((kind, colour) in kinds.zip(colours)) {
            // below zero on x and z, landing on the stone's top face: the block hit is the stone, the splash is floored to its block
            val world = class_1937()
            // The stone at (-1, 63, -1) lies under the owner at (-0.5, 64, -0.5). The block at (3,
            // 64, -1) holds inWater at (3.5, 64, -0.5).
            world.setBlockState(class_2338(-1, 63, -1), class_2246.field_10340.method_9564())
            world.setBlockState(class_2338(3, 64, -1), class_2246.field_10382.method_9564())
            // Pitch 90 sends the grenade down onto the stone at the owner's feet. The next
            // assertions require the owner to come through with health and motion unchanged.
            val owner = player(kind, world).apply { method_5814(-0.5, 64.0, -0.5); method_36457(90f); method_6033(10f) }
            val near = living(world, 1.5, -0.5).apply { method_20803(100) }
            val wet = living(world, -0.5, 1.5).apply { method_6092(class_1293(class_1294.field_5916, 100, 0)) }
            val inWater = living(world, 3.5, -0.5)
            val immune = class_1309(immuneType, world).apply { method_5814(1.5, 64.0, 1.5); method_6033(20f); world.method_8649(this) }
            val far = living(world, 9.5, -0.5)
            val grenade = release(owner, kind)
            TestHost.tick(world, 2)
            assertTrue(grenade.method_31481(), kind)
            assertEquals(listOf(class_1937.WorldEvent(2002, class_2338(-1, 65, -1), colour)), world.worldEvents, kind)
            // far stands 10 blocks along x from the owner and stays untouched. near and wet are 2
            // away and inWater is 4 away.
            assertFalse(touched(far), kind)
            assertEquals(10f, owner.method_6032(), kind)
            // The owner gains an effect only from the water grenade, and then only field_5916.
            assertEquals(if (kind == "water") listOf(class_1294.field_5916) else listOf(), owner.method_6026().map { it.method_5579() }, kind)
            assertEquals(0.0, owner.method_18798().method_1033(), kind)
            when (kind) {
                "dark", "ice" -> {
                    // near loses 8 of its 10 health, the same amount the water grenade deals.
                    assertEquals(2f, near.method_6032(), kind)
                    assertEquals(200 to 1, effect(near, if (kind == "dark") class_1294.field_5919 else class_1294.field_5909), kind)
                }
                "electric" -> assertEquals(listOf(6f, 2f, 2f, false), listOf(near.method_6032(), wet.method_6032(), inWater.method_6032(),
                    wet.method_6059(class_1294.field_5916)))
                "fire" -> assertEquals(160, near.method_20802())
                "life" -> {
                    // near ends at 11.5, above the 10 it started with.
                    assertEquals(11.5f, near.method_6032())
                    assertEquals(100 to 1, effect(near, class_1294.field_5924))
                }
                "poison" -> assertEquals(400 to 0, effect(near, class_1294.field_5899))
                "water" -> {
                    // near's method_20802, set to 100 at setup, reads 0 after the splash.
                    assertEquals(listOf(2f, 4f, 0), listOf(near.method_6032(), immune.method_6032(), near.method_20802()))
                    assertEquals(200 to 0, effect(near, class_1294.field_5916))
                    assertEquals(200 to 0, effect(owner, class_1294.field_5916))
                }
                "wind" -> {
                    // near loses 4 and is pushed 4.0 along x with nothing along z, straight out
                    // along its own line from the impact.
                    assertEquals(6f, near.method_6032())
                    assertEquals(4.0, near.method_18798().field_1352, 1e-9)
                    assertEquals(0.0, near.method_18798().field_1350, 1e-9)
                }
            }
        }
    }

    @Test
    fun `a grenade hitting water, lava or grass flies on without a splash, one hitting a living entity in the air splashes and is discarded`() {
        for (kind in kinds) {
            // The null entry throws forward into the air at a target 3 blocks ahead. Every block
            // entry is placed under the owner, who looks straight down onto it.
            for (block in listOf(class_2246.field_10382, class_2246.field_10164, class_2246.field_10214, class_2246.field_10463, null)) {
                val world = class_1937()
                val owner = player(kind, world)
                // in the air: a target in the path 3 blocks ahead; otherwise the block under the owner, thrown down
                val near = if (block == null) living(world, 0.5, 3.5) else living(world, 2.5, 0.5).also {
                    world.setBlockState(class_2338(0, 63, 0), block.method_9564())
                    owner.method_36457(90f)
                }
                val grenade = release(owner, kind)
                TestHost.tick(world, 3)
                // The target must be touched in every case. Removal and world events must hold
                // exactly when the throw was into the air, so a grenade landing on any of the
                // listed blocks stays alive and leaves no event.
                assertTrue(touched(near), "$kind $block")
                assertEquals(block == null, grenade.method_31481(), "$kind $block")
                assertEquals(block == null, world.worldEvents.isNotEmpty(), "$kind $block")
            }
        }
    }

    @Test
    fun `every grenade is pulled down 0,1 per tick while airborne`() {
        for (kind in kinds) {
            val world = class_1937()
            val grenade = release(player(kind, world), kind)
            TestHost.tick(world, 3)
            // Starting level at 1.0 along z, y drops 0.1 each tick: 3 ticks give -0.3, while the
            // forward speed stays unchanged.
            assertEquals(-0.3, grenade.method_18798().field_1351, 1e-6, kind)
            assertEquals(1.0, grenade.method_18798().field_1350, 1e-9, kind)
        }
    }
}
