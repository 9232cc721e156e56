package de.pelsatix.elementarystaffs.entity.projectile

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
    var health = 2.0f
    var boost = 0.2f

    constructor(entityType: class_1299<out class_3857?>?, world: class_1937?) : super(entityType, world)
    constructor(x: Double, y: Double, z: Double, world: class_1937?) : super(EntityRegistry.hearthEntity, x, y, z, world)
    constructor(owner: class_1309, world: class_1937?) : super(EntityRegistry.hearthEntity, owner, world)

    override fun method_16942(): class_1792 {
        return ElementaryStaffs.hearthItem
    }

    override fun method_16943(): class_1799 {
        return class_1799(ElementaryStaffs.hearthItem)
    }

    override fun method_7454(entityHitResult: class_3966?) {
        if (entityHitResult != null) {
            val entity = entityHitResult.method_17782()
            // The (x, y, z) and entity-type constructors pass no owner; such a heart heals no one.
            val owner: class_1297? = method_24921()
            // checks if entity is the owner
            if (entity == owner) {
                val livingEntity = (method_24921() as class_1309)
                // heals the entity
                livingEntity.method_6025(health)
                // removes the heart
                method_5650(class_1297.class_5529.field_26999)
            }
        }
        super.method_7454(entityHitResult)
    }

    override fun method_5773() {
        super.method_5773()
        // moves the heart to the entity it belongs to
        if (method_24921() != null) {
            val dx = method_24921()!!.method_23317() - method_23317()
            // Adds 0.4 so the heart aims slightly above the owner's base position.
            val dy = method_24921()!!.method_23318() + 0.4 - method_23318()
            val dz = method_24921()!!.method_23321() - method_23321()
            var vector = class_243(dx, dy, dz)
            // Within 1 block the heart heals and is removed. There is no return, so velocity and
            // the alive check still run on this tick. A heart that healed its owner on a hit this
            // tick is already removed and does not heal again.
            if (vector.method_1033() < 1 && !method_31481()) {
                method_5650(class_1297.class_5529.field_26999)
                val livingEntity = (method_24921() as class_1309)
                // heals the entity
                livingEntity.method_6025(health)
            }
            vector = vector.method_1029()
            // The vector is normalised, so the speed stays at boost blocks per tick (0.2 by
            // default) whatever the distance.
            method_18800(vector.field_1352 * boost, vector.field_1351 * boost, vector.field_1350 * boost)
            // validates if the owner is still alive
            if (!method_24921()!!.method_5805()) {
                method_5650(class_1297.class_5529.field_26999)
            }
        }
    }
}
