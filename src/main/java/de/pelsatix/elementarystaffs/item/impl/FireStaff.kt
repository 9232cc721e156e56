/*
 * The staff works in two ways. A melee hit sets the target alight. Right-clicking burns, pushes
 * and damages entities in a box stretched along the user's view, then shows flame particles and
 * plays a sound. Reach and damage both scale with the magicalPower enchantment level of the held
 * stack. While the user touches water, the use stops after setting the cooldown. Every melee hit
 * costs one durability point, as does each use that gets past the water check.
 */
package de.pelsatix.elementarystaffs.item.impl

import de.pelsatix.elementarystaffs.item.StaffBase
import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.util.PlayerUtil
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1297
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1890
import net.minecraft.class_1937
import net.minecraft.class_2398
import net.minecraft.class_3417
import net.minecraft.class_3419

class FireStaff : StaffBase(400, "fire") {
    override fun doAttack(player: class_1657, target: class_1297): Boolean {
        // Sets the target burning for 4 seconds and charges the main-hand stack one durability
        // point. The attack outcome is then left to StaffBase.
        target.method_5639(4)
        player.method_5998(class_1268.field_5808).method_7970(1, player, PlayerUtil.getSlot(class_1268.field_5808))
        return super.doAttack(player, target)

    }

    /**
     * Source of the random particle spread in use.
     */
    private val random: ThreadLocalRandom = ThreadLocalRandom.current()

    override fun method_7836(world: class_1937?, user: class_1657?, hand: class_1268?): class_1271<class_1799?> {
        if (user != null && world != null) {
            if (ElementaryStaffs.config.cooldownStaffs()) {
                user.method_7357().method_7906(this, 5)
            }
            // The level / 2 here is integer division, so odd levels round down. Level 3 gives 1 +
            // 0.2 = 1.2. Level 1 gives 0 + 0.2, which is lifted to 1.
            val enchantMultiplier: Float = max(
                1f,
                class_1890.method_8225(ElementaryStaffs.magicalPower, user.method_5998(hand)) / 2 + 0.2f
            )
            // An unenchanted staff gives 0, so it burns and pushes but deals no damage. Level 1
            // gives 1.0 and level 3 gives 2.0.
            val damageMultiplier: Float = max(
                0f,
                (if (class_1890.method_8225(
                        ElementaryStaffs.magicalPower,
                        user.method_5998(hand)
                    ) != 0
                ) class_1890.method_8225(
                    ElementaryStaffs.magicalPower,
                    user.method_5998(hand)
                ) / 2.0f + 0.5f else 0.0f)
            )
            // At level 3 this is 4.0 * 1.2 = 4.8 blocks.
            val distance = 4.0 * enchantMultiplier
            val yaw = user.method_36454()
            val pitch = user.method_36455()
            val vector = user.method_5720()
            // The user's bounding box is stretched by the look vector times distance, then grown
            // by one block on the positive side of each axis. The user itself is excluded from the
            // query.
            val entities = world.method_8335(
                user,
                user.method_5829().method_1012(
                    vector.field_1352 * distance, vector.field_1351 * distance, vector.field_1350 * distance
                ).method_1012(1.0, 1.0, 1.0)
            )

            // In water the method returns before any entity is touched. No sound, particles, swing
            // or durability cost follow, though the cooldown is already set.
            if (user.method_5799()) return super.method_7836(world, user, hand);
            for (entity in entities) {
                // The box corners can reach farther than the nominal range, so entities more than
                // distance + 2 blocks from the user are skipped.
                if (entity.method_5739(user) > distance + 2) continue
                entity.method_5639(4)
                // Pushes along the horizontal look direction at one fifth strength, plus a fixed
                // upward 0.25.
                entity.method_5762(vector.field_1352 / 5, 0.25, vector.field_1350 / 5)
                entity.method_5643(entity.method_48923().method_48794(), damageMultiplier)
            }

            world.method_8486(
                user.method_23317(),
                user.method_23318(),
                user.method_23321(),
                class_3417.field_15231,
                class_3419.field_15248,
                5f,
                1f,
                false
            )

            // The horizontal parts ignore pitch, so the particles spread along the yaw even when
            // the user looks steeply up or down.
            val velocityX = -sin(Math.toRadians(yaw.toDouble()))
            val velocityZ = cos(Math.toRadians(yaw.toDouble()))
            val velocityY = -sin(Math.toRadians(pitch.toDouble()))

            // Eight particles one block above the user's feet. Each speed gets a random offset in
            // [-0.5, 0.5). Horizontal speed is halved and vertical speed cut to an eighth.
            for (i in 0..7) {

                world.method_8406(
                    class_2398.field_11240,
                    user.method_23317(),
                    user.method_23318() + 1,
                    user.method_23321(),
                    (velocityX + random.nextFloat() - 0.5) / 2,
                    (velocityY + random.nextFloat() - 0.5) / 8,
                    (velocityZ + random.nextFloat() - 0.5) / 2
                )
            }
            user.method_6104(hand)
            user.method_5998(hand).method_7970(1, user, PlayerUtil.getSlot(hand!!))

        }
        return super.method_7836(world, user, hand)
    }
}
