/*
 * Right-clicking launches the user along their full look direction. The strength grows with the
 * magicalPower enchantment level of the held stack. Fall distance is reset so the coming descent
 * starts counting from a negative value. The use also swings the hand, plays a sound and costs one
 * durability point, and the result comes from StaffBase.
 */
package de.pelsatix.elementarystaffs.item.impl

import de.pelsatix.elementarystaffs.item.StaffBase
import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.util.PlayerUtil
import kotlin.math.cos
import kotlin.math.sin
import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1890
import net.minecraft.class_1937
import net.minecraft.class_3417
import net.minecraft.class_3419

class ElectricStaff : StaffBase(100, "electric") {
    override fun method_7836(world: class_1937?, user: class_1657?, hand: class_1268?): class_1271<class_1799?> {
        if (user != null && world != null) {
            val yaw = user.method_36454()
            val pitch = user.method_36455()
            // Level 0 gives 0/2 + 0.5 = 0.5, which is lifted to the floor of 1. Level 3 gives 1.5
            // + 0.5 = 2.0.
            val power: Float = Math.max(
                1f,
                class_1890.method_8225(ElementaryStaffs.magicalPower, user.method_5998(hand)) / 2.0f + 0.5f
            )
            // Turns yaw and pitch into a unit look vector scaled by power. Looking straight up
            // (pitch -90) gives motionY = power and zero horizontal motion.
            val motionX = -sin(Math.toRadians(yaw.toDouble())) * cos(Math.toRadians(pitch.toDouble())) * power
            val motionZ = cos(Math.toRadians(yaw.toDouble())) * cos(Math.toRadians(pitch.toDouble())) * power
            val motionY = -sin(Math.toRadians(pitch.toDouble())) * power
            user.field_6017 = -25.0f // fall distance
            // Adds to the user's current motion rather than replacing it, so running speed carries
            // into the leap.
            user.method_5762(motionX, motionY, motionZ)
            user.method_6104(hand)
            world.method_8486(
                user.method_23317(),
                user.method_23318(),
                user.method_23321(),
                class_3417.field_14702,
                class_3419.field_15248,
                10f,
                -1f,
                false
            )
            // hand!! throws on a null hand, after the launch and sound have already run.
            user.method_5998(hand).method_7970(1, user, PlayerUtil.getSlot(hand!!))
        }
        return super.method_7836(world, user, hand)
    }
}
