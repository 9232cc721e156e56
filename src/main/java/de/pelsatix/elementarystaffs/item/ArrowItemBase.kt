/*
 * Arrow item that stacks to 64 and builds its projectile by reflection from the class given to the
 * constructor.
 */
package de.pelsatix.elementarystaffs.item

import net.minecraft.class_1309
import net.minecraft.class_1665
import net.minecraft.class_1744
import net.minecraft.class_1799
import net.minecraft.class_1937

class ArrowItemBase(val entity: Class<out class_1665>) : class_1744(class_1793().method_7889(64)) {

    override fun method_7702(world: class_1937?, stack: class_1799?, shooter: class_1309?): class_1665 {
        // The class must declare a constructor taking exactly (class_1937, class_1309,
        // class_1799), or each call throws NoSuchMethodException.
        val con = entity.getDeclaredConstructor(class_1937::class.java, class_1309::class.java, class_1799::class.java)
        return con.newInstance(world, shooter, stack)
    }
}
