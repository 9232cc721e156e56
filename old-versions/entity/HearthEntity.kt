/*
 * A projectile that homes in on its owner at 0.2 blocks per tick and heals the owner by 2.0
 * through method_6025, either when it hits the owner or when it comes within 1.0 of a point 0.4
 * above the owner's position; other hits are left to the base class.
 */
package de.pelsatix.elementarystaffs.entity

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_243
import net.minecraft.class_3857
import net.minecraft.class_3966

class HearthEntity : class_3857 {
    constructor(entityType: class_1299<out class_3857?>?, world: class_1937?) : super(entityType, world)

    constructor(x: Double, y: Double, z: Double, world: class_1937?) : super(EntityRegistry.hearthEntity, x, y, z, world)

    constructor(owner: class_1309, world: class_1937?) : super(EntityRegistry.hearthEntity, owner, world)

    override fun method_16942(): class_1792 {
        return ElementaryStaffs.hearthItem
    }

    override fun method_16943(): class_1799 = class_1799(ElementaryStaffs.hearthItem)

    override fun method_7454(entityHitResult: class_3966?) {
        if (entityHitResult != null) {
            val entity = entityHitResult.method_17782()
            // Only a hit on the owner itself counts; the cast throws ClassCastException if the
            // owner is not a class_1309.
            if (entity == method_24921()) {
                val livingEntity = method_24921() as class_1309
                livingEntity.method_6025(2.0f)
                method_5650(class_1297.class_5529.field_26999)
            }
        }
        super.method_7454(entityHitResult)
    }

    override fun method_5773() {
        super.method_5773()
        // fly back towards the owner and heal it on arrival
        if (method_24921() != null) {
            val dx = method_24921()!!.method_23317() - method_23317()
            val dy = method_24921()!!.method_23318() + 0.4 - method_23318()
            val dz = method_24921()!!.method_23321() - method_23321()
            // Example: owner at (10, 64, 10) and heart at (10.5, 64, 10) give (-0.5, 0.4, 0.0),
            // length about 0.64, so it arrives.
            var vec3d = class_243(dx, dy, dz)
            // Being closer than 1 block to that point counts as arriving, unless a hit on the owner
            // already healed it and removed the heart this tick.
            if (vec3d.method_1033() < 1.0 && !method_31481()) {
                method_5650(class_1297.class_5529.field_26999)
                val livingEntity = method_24921() as class_1309
                livingEntity.method_6025(2.0f)
            }
            // Normalising and then scaling makes the speed 0.2 whatever the distance: (3, 0, 4)
            // becomes (0.12, 0, 0.16).
            vec3d = vec3d.method_1029()
            val boost = 0.2
            method_18800(vec3d.field_1352 * boost, vec3d.field_1351 * boost, vec3d.field_1350 * boost)
            if (!method_24921()!!.method_5805()) {
                method_5650(class_1297.class_5529.field_26999)
            }
        }
    }
}
