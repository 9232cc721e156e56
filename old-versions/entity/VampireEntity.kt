/*
 * A projectile that deals 2.0 damage of class_1282.field_5869 to any entity it hits, then spawns a
 * HearthEntity at its own position for a class_1309 owner so the owner gets healed, and removes
 * itself. Block hits on states passing method_26212, the in-water speed rule and the 300-tick
 * limit also remove it.
 */
package de.pelsatix.elementarystaffs.entity

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import net.minecraft.class_1282
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_3857
import net.minecraft.class_3965
import net.minecraft.class_3966

class VampireEntity : class_3857 {
    constructor(entityType: class_1299<out class_3857?>?, world: class_1937?) : super(entityType, world)

    constructor(x: Double, y: Double, z: Double, world: class_1937?) : super(EntityRegistry.vampireEntity, x, y, z, world)

    /**
     * As with the bubble, only owner throws call method_5875(true) and clear field_5952.
     */
    constructor(owner: class_1309, world: class_1937?) : super(EntityRegistry.vampireEntity, owner, world) {
        method_5875(true)
        this.field_5952 = false
    }

    override fun method_16942(): class_1792 {
        return ElementaryStaffs.vampireItem
    }

    override fun method_16943(): class_1799 = class_1799(ElementaryStaffs.vampireItem)

    override fun method_24920(blockHitResult: class_3965?) {
        if (blockHitResult != null) {
            val pos = blockHitResult.method_17777()
            val state = field_6002.method_8320(pos)
            if (state.method_26212(field_6002, pos)) {
                method_5650(class_1297.class_5529.field_26999)
            }
        }
        super.method_24920(blockHitResult)
    }

    override fun method_7454(entityHitResult: class_3966?) {
        if (entityHitResult != null) {
            val entity = entityHitResult.method_17782()
            // Damage is dealt before the owner check, so it applies even when no heart can be
            // spawned.
            entity.method_5643(class_1282.field_5869, 2.0f)
            // send a heart back to the owner, if there is one
            val owner = method_24921()
            if (owner is class_1309) {
                val hearthEntity = HearthEntity(owner, this.field_6002)
                // The heart starts where the hit happened and from there flies to the owner on its
                // own.
                hearthEntity.method_33574(method_19538())
                this.field_6002.method_8649(hearthEntity)
            }
            method_5650(class_1297.class_5529.field_26999)
        }
        super.method_7454(entityHitResult)
    }

    override fun method_5773() {
        super.method_5773()

        if (method_5799()) {
            // Same 17% per-tick growth in water as the bubble, with any zero component removing
            // it.
            if (method_18798().field_1352 != 0.0 && method_18798().field_1351 != 0.0 && method_18798().field_1350 != 0.0)
                method_18800(method_18798().field_1352 * 1.17, method_18798().field_1351 * 1.17, method_18798().field_1350 * 1.17)
            else
                method_5650(class_1297.class_5529.field_26999)
        }

        // Unlike the bubble, removal at tick 300 does not depend on anything else.
        if (field_6012 == 300) {
            method_5650(class_1297.class_5529.field_26999)
        }
    }
}
