/*
 * Hitting a living entity with this staff heals it instead of harming it. The amount scales with
 * the magicalPower level of the main-hand stack, and a sound and particles appear at the target.
 * doAttack never calls StaffBase and always returns false.
 */
package de.pelsatix.elementarystaffs.item.impl

import de.pelsatix.elementarystaffs.item.StaffBase
import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.util.PlayerUtil
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.max
import net.minecraft.class_1268
import net.minecraft.class_1297
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1890
import net.minecraft.class_2398
import net.minecraft.class_3419

class HealStaff : StaffBase(1024, "life") {
    override fun doAttack(player: class_1657, target: class_1297): Boolean {
        if (target is class_1309) {
            // Level 0 gives 0.5, which is lifted to 1, for 2 health. Level 3 gives 2.0, for 4
            // health.
            val enchantMultiplier: Float = max(
                1f,
                class_1890.method_8225(
                    ElementaryStaffs.magicalPower,
                    player.method_5998(class_1268.field_5808)
                ) / 2.0f + 0.5f
            )
            target.method_6025(2.0f * enchantMultiplier)

            player.method_37908().method_8486(
                target.method_23317(),
                target.method_23318(),
                target.method_23321(),
                ElementaryStaffs.magicSound,
                class_3419.field_15248,
                1f,
                0.5f,
                false
            )

            // Five particles within half a block of the target horizontally, and up to one block
            // above its top. Each has a random speed in [-0.5, 0.5) on every axis.
            for (i in 0..4) {
                player.method_37908().method_8406(
                    class_2398.field_11201,
                    target.method_23317() + random.nextFloat() - 0.5,
                    target.method_23318() + target.method_17682() + random.nextFloat(),
                    target.method_23321() + random.nextFloat() - 0.5,
                    (random.nextFloat() - 0.5),
                    (random.nextFloat() - 0.5),
                    (random.nextFloat() - 0.5)
                )
            }

            // Charged only when the target was living. A non-living target costs nothing and gets
            // no effect.
            player.method_5998(class_1268.field_5808).method_7970(1, player, PlayerUtil.getSlot(class_1268.field_5808))
        }
        return false
    }

    /**
     * Set when the staff is constructed, so it is ready before doAttack can read it.
     */
    private val random: ThreadLocalRandom = ThreadLocalRandom.current()
}
