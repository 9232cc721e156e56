/*
 * Right-clicking with this staff fires a VampireEntity along the user's view, plays a sound at the
 * user, swings the hand and costs one durability point. Whatever happens, the returned result
 * comes from StaffBase's own use handling.
 */
package de.pelsatix.elementarystaffs.item.impl

import de.pelsatix.elementarystaffs.entity.projectile.VampireEntity
import de.pelsatix.elementarystaffs.item.StaffBase
import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.util.PlayerUtil
import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_3417
import net.minecraft.class_3419

class DarknessStaff : StaffBase(100, "darkness") {
    override fun method_7836(world: class_1937?, user: class_1657?, hand: class_1268?): class_1271<class_1799?> {
        if (world != null && user != null) {
            // The 10-tick cooldown applies only when the config enables staff cooldowns. It is set
            // before the projectile exists.
            if (ElementaryStaffs.config.cooldownStaffs()) user.method_7357().method_7906(this, 10);
            val vampire = VampireEntity(user, world)
            // Aims from the user's position with pitch, then yaw, zero roll, speed 1.2 and no
            // divergence.
            vampire.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.2f, 0.0f);
            world.method_8649(vampire)

            world.method_8486(
                user.method_23317(),
                user.method_23318(),
                user.method_23321(),
                class_3417.field_14636,
                class_3419.field_15248,
                4f,
                0f,
                false
            )

            user.method_6104(hand)
            // hand!! throws on a null hand, but only after the projectile and sound have already
            // happened.
            user.method_5998(hand).method_7970(1, user, PlayerUtil.getSlot(hand!!))
        }
        return super.method_7836(world, user, hand)
    }
}
