/*
 * A projectile that damages what it hits and spawns a HearthEntity that carries the same amount
 * back to the owner as healing. The firstTick flag scales boost and damage once from the owner's
 * magicalPower level. The hit handler runs only when the projectile has an owner and casts that
 * owner to class_1309. Solid blocks, stalling on any axis in water, and reaching age 300 remove
 * it.
 */
package de.pelsatix.elementarystaffs.entity.projectile

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry

import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1890
import net.minecraft.class_1937
import net.minecraft.class_3857
import net.minecraft.class_3965
import net.minecraft.class_3966

class VampireEntity : class_3857 {
    /**
     * The (x, y, z) constructor leaves this false, so that projectile keeps the unscaled damage of
     * 2.0 and boost of 0.2.
     */
    var firstTick = false
    var damage = 2.0f
    var boost = 0.2f

    constructor(entityType: class_1299<out class_3857?>?, world: class_1937?) : super(entityType, world) {
        firstTick = true
    }

    constructor(x: Double, y: Double, z: Double, world: class_1937?) : super(
        EntityRegistry.vampireEntity,
        x,
        y,
        z,
        world
    )

    constructor(owner: class_1309, world: class_1937?) : super(EntityRegistry.vampireEntity, owner, world) {
        this.method_5875(true)
        method_24830(false)
        firstTick = true
    }

    override fun method_16942(): class_1792 {
        return ElementaryStaffs.vampireItem
    }

    override fun method_16943(): class_1799 {
        return class_1799(ElementaryStaffs.vampireItem)
    }

    override fun method_24920(blockHitResult: class_3965?) {
        if (blockHitResult != null) {
            val blockPos = blockHitResult.method_17777()
            val blockState = method_37908().method_8320(blockPos)
            if (blockState.method_26212(method_37908(), blockPos)) {
                method_5650(class_1297.class_5529.field_26999)
            }
        }
        super.method_24920(blockHitResult)
    }

    override fun method_7454(entityHitResult: class_3966?) {
        if (entityHitResult != null && method_24921() != null) {
            val entity = entityHitResult.method_17782()
            // checks if the entity is a living entity
            val damage = if (entity is class_1309 && entity.method_6032() < this.damage) entity.method_6032() else this.damage
            // damages the entity
            entity.method_5643(entity.method_48923().method_48812(method_24921() as class_1309?), damage)
            // spawns a heart at the entity
            val hearthEntity = HearthEntity(method_24921() as class_1309, method_37908())
            // sets the boost and health of the heart
            hearthEntity.boost = boost
            // The heart's health is the capped damage, so the owner later heals by the same amount
            // when the heart reaches them, not by the uncapped value.
            hearthEntity.health = damage
            // sets the position of the heart
            hearthEntity.method_33574(method_19538())
            // spawns the heart
            method_37908().method_8649(hearthEntity)
            // Removed after spawning the heart, so one projectile yields at most one heart.
            method_5650(class_1297.class_5529.field_26999)
        }
        super.method_7454(entityHitResult)
    }

    override fun method_5773() {
        super.method_5773()
        if (firstTick) {
            if (method_24921() is class_1309) {
                val owner = method_24921() as class_1309
                val enchantMultiplier = Math.max(
                    1.0f,
                    class_1890.method_8225(
                        ElementaryStaffs.magicalPower,
                        owner.method_5998(owner.method_6058())
                    ) / 2.0f + 0.5f
                )
                // calculates the boost and damage using the enchantment level
                boost *= enchantMultiplier
                // Damage is recomputed from the base 2.0, not from the current field: level 3
                // gives a multiplier of 2.0, so damage 4.0 and boost 0.4.
                damage = 2.0f * enchantMultiplier
            }
            firstTick = false
        }
        // checks if the projectile is touching water
        if (method_5799()) {
            // speeds the projectile up, removes it if it stands still on an axis
            if (method_18798().field_1352 == 0.0 || method_18798().field_1351 == 0.0 || method_18798().field_1350 == 0.0) {
                // Same water rule as the bubble: an exact 0.0 on any axis removes it, otherwise
                // speed compounds by 1.17 per tick.
                method_5650(class_1297.class_5529.field_26999)
            } else method_18800(method_18798().field_1352 * 1.17, method_18798().field_1351 * 1.17, method_18798().field_1350 * 1.17)
        }
        // Exact equality, so removal happens on the single tick the age reaches 300.
        if (field_6012 == 300) {
            method_5650(class_1297.class_5529.field_26999)
        }
    }
}
