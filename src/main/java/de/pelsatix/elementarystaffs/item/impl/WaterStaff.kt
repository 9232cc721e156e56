/*
 * Defines a staff whose method_7836 override, given a non-null world and user, builds a
 * BubbleEntity and aims it with method_24919 from the user's method_36455 and method_36454. It
 * then passes the entity to method_8649, calls method_8486 at the user's coordinates and
 * method_6104 with the hand, and calls method_7970 with 1 on the stack in that hand. In every case
 * the returned result comes from StaffBase's method_7836.
 */
package de.pelsatix.elementarystaffs.item.impl

import de.pelsatix.elementarystaffs.entity.projectile.BubbleEntity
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

class WaterStaff: StaffBase(400,"water") {

    override fun method_7836(world: class_1937?, user: class_1657?, hand: class_1268?): class_1271<class_1799> {

        if (world != null && user != null) {

            // method_7906 with this item and 10 runs only when the config's cooldownStaffs flag is
            // on.
            if (ElementaryStaffs.config.cooldownStaffs())
                user.method_7357().method_7906(this, 10)

            val waterEntity = BubbleEntity(user, world)
            waterEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.2f, 0.0f)

            world.method_8649(waterEntity)
            world.method_8486(user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14998, class_3419.field_15248, 4.0f, 0.0f, false)

            user.method_6104(hand)

            val stack = user.method_5998(hand)
            // The !! requires a non-null hand here, and PlayerUtil.getSlot turns that hand into
            // the argument method_7970 needs.
            stack.method_7970(1, user, PlayerUtil.getSlot(hand!!))
        }

        return super.method_7836(world, user, hand)

    }
}
