/*
 * Runs each staff's use action in a fresh world. staff starts TestHost and hands a player the
 * staff at the given level, and use calls the held item's use method in the main hand. wear reads
 * the held stack's durability loss, and count tallies world entities of one type. The worked
 * comments derive reach, damage and ticks from the level. cooldownStaffs sits on the shared
 * ConfigManager.config, so the cooldown test turns it back off in finally.
 */
package de.pelsatix.elementarystaffs

import de.pelsatix.elementarystaffs.config.manager.ConfigManager
import de.pelsatix.elementarystaffs.entity.projectile.BubbleEntity
import de.pelsatix.elementarystaffs.entity.projectile.HearthEntity
import de.pelsatix.elementarystaffs.entity.projectile.VampireEntity
import de.pelsatix.elementarystaffs.entity.projectile.WindEntity
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1294
import net.minecraft.class_1309
import net.minecraft.class_1538
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_9381
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StaffsTest {
    /**
     * The level defaults to 0. TestHost.start runs here because the class has no init block.
     */
    private fun staff(kind: String, level: Int = 0, world: class_1937 = class_1937()): class_1657 {
        TestHost.start()
        return TestHost.player(TestHost.stack("staff/$kind", level), world)
    }

    private fun use(player: class_1657) =
        player.method_6047().method_7909().method_7836(player.method_37908(), player, class_1268.field_5808)

    private fun class_1657.wear() = method_6047().method_7919()

    /**
     * Counts by runtime type, so subclasses of T are counted too.
     */
    private inline fun <reified T> class_1937.count() = getEntities().count { it is T }

    @Test
    fun `darkness staff sends a vampire that hurts a target and a heart that heals the owner`() {
        val player = staff("darkness", 3).apply { method_6033(10f) }
        val world = player.method_37908()
        val target = TestHost.target(world, 0.5, 64.0, 5.5)
        use(player)
        assertEquals(1, player.wear())
        TestHost.tick(world, 4)
        // level 3: 2 * mult 2
        assertEquals(16f, target.method_6032())
        assertSame(player, target.getLastDamageSource().method_5529())
        assertEquals(0, world.count<VampireEntity>())
        assertEquals(1, world.count<HearthEntity>())
        TestHost.tick(world, 30)
        // The heart returns the 4 the vampire took, so health goes from 10 to 14. No heart remains
        // afterward.
        assertEquals(14f, player.method_6032())
        assertEquals(0, world.count<HearthEntity>())
    }

    @Test
    fun `darkness staff vampire takes and heals no more than the target's health`() {
        val player = staff("darkness").apply { method_6033(10f) }
        val world = player.method_37908()
        // At level 0 the vampire would take 2, but the target has only 1.5. The owner therefore
        // ends at 11.5, not 12.
        val target = TestHost.target(world, 0.5, 64.0, 5.5).apply { method_6033(1.5f) }
        use(player)
        TestHost.tick(world, 34)
        assertEquals(0f, target.method_6032())
        assertEquals(11.5f, player.method_6032())
        // a heart with no owner (spawned at a point) that meets an entity passes it by
        HearthEntity(0.5, 64.5, 3.5, world).apply { method_18800(0.0, 0.0, -1.0); world.method_8649(this) }
        TestHost.tick(world, 5)
        assertEquals(11.5f, player.method_6032())
    }

    @Test
    fun `electric staff pushes the user along the look direction with length mult`() {
        // Yaw 90 and pitch -30 give the look direction the next comment traces.
        val player = staff("electric", 3).apply { method_36456(90f); method_36457(-30f) }
        use(player)
        val v = player.method_18798()
        // level 3: mult 2 times the look (-cos 30, sin 30, 0)
        assertEquals(-1.7320508, v.field_1352, 1e-6)
        assertEquals(1.0, v.field_1351, 1e-6)
        assertEquals(0.0, v.field_1350, 1e-6)
        assertEquals(-25f, player.field_6017)
        assertEquals(1, player.wear())
    }

    @Test
    fun `fire staff burns, pushes and hurts what is in reach, and does nothing under water`() {
        val player = staff("fire", 2)
        val world = player.method_37908()
        // level 2: reach 4 * 1.2, search box to z 0.8 + 4.8 + 1 = 6.6 (5.8 at level 0); damage 2 / 2 + 0.5
        val near = TestHost.target(world, 0.5, 64.0, 6.2)
        val far = TestHost.target(world, 0.5, 64.0, 7.0)
        use(player)
        assertEquals(80, near.method_20802())
        // near is pushed 0.25 up and 0.2 along +z, the direction of the staff's reach.
        assertEquals(listOf(0.0, 0.25, 0.2), near.method_18798().let { listOf(it.field_1352, it.field_1351, it.field_1350) })
        // Level 2 damage is 2 / 2 + 0.5 = 1.5, so 20 - 1.5 = 18.5, dealt by a source named inFire.
        assertEquals(18.5f, near.method_6032())
        assertEquals("inFire", near.getLastDamageSource().method_5525())
        // far at z 7.0 lies past the 6.6 edge of the search box and is neither burnt nor hurt.
        assertEquals(listOf(0, 20f), listOf(far.method_20802(), far.method_6032()))
        // One use produces 8 particles and 1 sound.
        assertEquals(listOf(8, 1), listOf(world.getParticles().size, world.getSounds().size))
        assertEquals(1, player.wear())

        val wet = staff("fire", 2)
        // A field_10382 block at the user's own position stops the use completely: no burn, no
        // wear and no sound.
        wet.method_37908().setBlockState(class_2338(0, 64, 0), class_2246.field_10382.method_9564())
        val dry = TestHost.target(wet.method_37908(), 0.5, 64.0, 3.5)
        use(wet)
        assertEquals(listOf(0, 20f), listOf(dry.method_20802(), dry.method_6032()))
        assertEquals(0, wet.wear())
        assertTrue(wet.method_37908().getSounds().isEmpty())
    }

    /**
     * The first use, made before any target exists, must cost no wear. The targets are then placed
     * near and far along +z from 0.5, and the second use must cost exactly 1.
     */
    private fun area(kind: String, level: Int, near: Double, far: Double): Pair<class_1937, List<class_1309>> {
        val player = staff(kind, level)
        val world = player.method_37908()
        use(player)
        assertEquals(0, player.wear())
        val targets = listOf(near, far).map { TestHost.target(world, 0.5, 64.0, 0.5 + it) }
        use(player)
        assertEquals(1, player.wear())
        return world to targets
    }

    @Test
    fun `ice staff slows living entities in reach at the level's amplifier`() {
        // level 2: reach 6 + 0.5 * 1.5 = 6.75
        val (world, targets) = area("ice", 2, 6.6, 7.0)
        val slow = targets[0].method_6112(class_1294.field_5909)!!
        // Ice lasts 70 ticks, and the amplifier equals the level of 2.
        assertEquals(listOf(70, 2), listOf(slow.method_5584(), slow.method_5578()))
        assertNull(targets[1].method_6112(class_1294.field_5909))
        // The single world event falls in near's block: 0.5 + 6.6 = 7.1 floors to z 7. Its data
        // matches the ice grenade's colour.
        assertEquals(listOf(class_1937.WorldEvent(2002, class_2338(0, 64, 7), 16119285)), world.getWorldEvents())
    }

    @Test
    fun `poison staff poisons living entities in reach at level + 1`() {
        // level 3: reach 6 + 0.5 * 2 = 7
        val (world, targets) = area("poison", 3, 6.9, 7.2)
        val poison = targets[0].method_6112(class_1294.field_5899)!!
        // Poison lasts 300 ticks, and the amplifier is level 3 + 1 = 4.
        assertEquals(listOf(300, 4), listOf(poison.method_5584(), poison.method_5578()))
        assertNull(targets[1].method_6112(class_1294.field_5899))
        // All six particles carry the same colour value.
        assertEquals(List(6) { 0xFF00FF00.toInt() }, world.getParticles().map { (it.parameters() as class_9381).color() })
    }

    @Test
    fun `water staff bubble carries a target up and pops after its mount time`() {
        val player = staff("water", 3)
        val world = player.method_37908()
        val target = TestHost.target(world, 0.5, 64.0, 5.5)
        use(player)
        assertEquals(1, player.wear())
        // caught on tick 4; level 3: carried 70 * (2 + 0.5) = 175 ticks, rising 0.1 a tick, rider 0.2 below
        TestHost.tick(world, 177)
        // After 177 ticks the target still rides the bubble. The very next tick ends the ride and
        // removes the bubble.
        assertTrue(target.method_5854() is BubbleEntity)
        TestHost.tick(world, 1)
        assertNull(target.method_5854())
        assertEquals(0, world.count<BubbleEntity>())
        assertEquals(65.52 + 17.3 - 0.2, target.method_23318(), 1e-6)
    }

    @Test
    fun `bubble pops on a solid block, passes plants and pops empty at its max age`() {
        val player = staff("water")
        val world = player.method_37908()
        // The stone at (0, 65, 3) stands in the bubble's path. The bubble still exists after 2
        // ticks and is gone on the third.
        world.setBlockState(class_2338(0, 65, 3), class_2246.field_10340.method_9564())
        use(player)
        TestHost.tick(world, 2)
        assertEquals(1, world.count<BubbleEntity>())
        TestHost.tick(world, 1)
        assertEquals(0, world.count<BubbleEntity>())
        // With field_10214 in the same spot the bubble flies past it. It lasts 300 ticks: present
        // after 299 and gone at 300.
        world.setBlockState(class_2338(0, 65, 3), class_2246.field_10214.method_9564())
        use(player)
        TestHost.tick(world, 299)
        assertEquals(1, world.count<BubbleEntity>())
        TestHost.tick(world, 1)
        assertEquals(0, world.count<BubbleEntity>())
    }

    @Test
    fun `wind pulls a target toward it, hurts it when close and expires`() {
        val player = staff("wind", 2)
        val world = player.method_37908()
        val far = TestHost.target(world, 2.5, 64.0, 1.5)
        // near starts 1 block from the user with field_6017 at 5. The hit must leave it at 0.
        val near = TestHost.target(world, 1.5, 64.5, 1.5).apply { field_6017 = 5f }
        use(player)
        assertEquals(1, player.wear())
        TestHost.tick(world, 1)
        // wind at (0.5, 65.52, 1.5): far is (-2, 1.52, 0) off; pull = unit vector / (10 * 2^2) across, / 15 up
        val v = far.method_18798()
        // The offset (-2, 1.52, 0) has a length of the square root of 4 + 2.3104, about 2.512. So
        // x = -0.796 / 40 ≈ -0.0199 and y = 0.605 / 15 ≈ 0.0403.
        assertEquals(-0.0199041, v.field_1352, 1e-6)
        assertEquals(0.0403389, v.field_1351, 1e-6)
        assertEquals(0.0, v.field_1350, 1e-9)
        assertEquals(20f, far.method_6032())
        // far takes no damage. near loses 1, and the player is recorded as the attacker.
        assertEquals(19f, near.method_6032())
        assertSame(player, near.getLastDamageSource().method_5529())
        assertEquals(0f, near.field_6017)
        // level 2: lives 180 * 1.5 ticks
        TestHost.tick(world, 268)
        // 180 * 1.5 = 270 ticks of life: the wind is still there after 1 + 268 ticks and gone at
        // 270.
        assertEquals(1, world.count<WindEntity>())
        TestHost.tick(world, 1)
        assertEquals(0, world.count<WindEntity>())
    }

    @Test
    fun `winds of two owners make lightning, winds of one owner do not`() {
        val a = staff("wind")
        val world = a.method_37908()
        use(a)
        use(a)
        TestHost.tick(world, 1)
        // Two winds of the same owner side by side make no lightning.
        assertEquals(0, world.count<class_1538>())
        // b stands at z 4.5 facing yaw 180, so its wind is aimed back toward a's two winds.
        val b = staff("wind", world = world).apply { method_5814(0.5, 64.0, 4.5); method_36456(180f) }
        use(b)
        TestHost.tick(world, 1)
        // one bolt per wind per other owner's wind: 1 + 1 from a's winds, 2 from b's
        assertEquals(4, world.count<class_1538>())
    }

    @Test
    fun `heal staff has no use action`() {
        val player = staff("heal")
        val result = use(player)
        // The result is field_5811 and holds the same held stack. No entity besides the player
        // appears, and there is no sound or wear.
        assertEquals(class_1269.field_5811, result.method_5467())
        assertSame(player.method_6047(), result.method_5466())
        assertEquals(listOf(player), player.method_37908().getEntities())
        assertTrue(player.method_37908().getSounds().isEmpty())
        assertEquals(0, player.wear())
    }

    @Test
    fun `staff cooldowns follow cooldownStaffs`() {
        // Cooldown ticks per staff when the option is on. Electric and heal stay at 0 even then.
        val ticks = mapOf("darkness" to 10, "electric" to 0, "fire" to 5, "ice" to 5, "heal" to 0, "poison" to 5, "water" to 10, "wind" to 10)
        fun cooldowns() = ticks.keys.associateWith { kind ->
            staff(kind).let { use(it); it.method_7357().getCooldownTicks(TestHost.item("staff/$kind")) }
        }
        // With cooldownStaffs off, every staff leaves a cooldown of 0.
        assertEquals(ticks.mapValues { 0 }, cooldowns())
        try {
            ConfigManager.config.cooldownStaffs(true)
            assertEquals(ticks, cooldowns())
        } finally {
            ConfigManager.config.cooldownStaffs(false)
        }
    }

    @Test
    fun `each staff repairs with its own essence, headband and amulet with fire essence`() {
        TestHost.start()
        val essences = listOf("magic", "darkness", "electric", "fire", "ice", "life", "poison", "water", "wind")
        val repairs = listOf("darkness", "electric", "fire", "ice", "poison", "water", "wind").associate { "staff/$it" to it } +
            mapOf("staff/heal" to "life", "gear/headband_of_valor" to "fire", "gear/pyro_amulet" to "fire")
        for ((path, essence) in repairs) {
            val item = TestHost.item(path)
            // The filter tries all nine essences, so each item must accept exactly its listed
            // essence and reject the other eight.
            assertEquals(listOf(essence), essences.filter { item.method_7878(class_1799(item), TestHost.stack("essence/$it")) }, path)
        }
    }
}
