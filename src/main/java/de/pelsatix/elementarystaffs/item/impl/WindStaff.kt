/*
 * Follows the same flow as WaterStaff's method_7836 but with a WindEntity: it calls method_7906
 * with 10 when cooldownStaffs is on, passes the new entity to method_8649, calls method_6104, then
 * calls method_7970 with 1 on the held stack. The result comes from StaffBase.
 */
package de.pelsatix.elementarystaffs.item.impl

import de.pelsatix.elementarystaffs.entity.projectile.WindEntity
import de.pelsatix.elementarystaffs.item.StaffBase
import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.util.PlayerUtil
import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1937

class WindStaff: StaffBase(150,"wind") {

    override fun method_7836(world: class_1937?, user: class_1657?, hand: class_1268?): class_1271<class_1799> {

        if (world != null && user != null) {

            if(ElementaryStaffs.config.cooldownStaffs() == true)
                user.method_7357().method_7906(this, 10)

            // Unlike WaterStaff, no method_24919 or method_8486 call follows.
            val windEntity = WindEntity(user, world)

            world.method_8649(windEntity)

            user.method_6104(hand)

            val stack = user.method_5998(hand)
            stack.method_7970(1, user, PlayerUtil.getSlot(hand!!))

        }

        return super.method_7836(world, user, hand)
    }

}
