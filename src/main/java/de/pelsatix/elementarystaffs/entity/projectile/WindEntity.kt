/*
 * Drives a wind projectile, a class_3857 subclass whose behaviour lives in the per-tick
 * method_5773. On the first tick after construction it scales its lifetime and ground boost by a
 * level read through class_1890.method_8225. Each tick it then removes itself once field_6012
 * reaches maxAge, adjusts and damps its velocity, and emits effects. It also pulls entities inside
 * a box around itself and passes a block state sampled two below it to method_31595 at four
 * jittered positions. maxAge, boostOnGround and firstTick carry state between ticks, and firstTick
 * must be cleared after the one-time scaling or the scaling would compound every tick.
 */
package de.pelsatix.elementarystaffs.entity.projectile

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1538
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1890
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2398
import net.minecraft.class_243
import net.minecraft.class_3419
import net.minecraft.class_3857
import net.minecraft.class_3966

class WindEntity : class_3857 {
    /**
     * Base lifetime compared against field_6012. The first-tick scaling can only raise it, because
     * the boost factor is at least 1.
     */
    var maxAge = 180
    /**
     * Multiplier applied to velocity while method_24828 holds. The first tick scales it by the
     * same boost as maxAge.
     */
    var boostOnGround = 0.2f
    /**
     * Only the two-argument and owner constructors set this true, so a WindEntity built from
     * coordinates never gets the boost scaling.
     */
    var firstTick = false

    constructor(entityType: class_1299<out class_3857>?, world: class_1937?) : super(entityType, world) {
        this.firstTick = true
    }

    constructor(x: Double, y: Double, z: Double, world: class_1937?) : super(EntityRegistry.windEntity, x, y, z, world)

    constructor(owner: class_1309, world: class_1937?) : super(EntityRegistry.windEntity, owner, world) {
        val look = owner.method_5720()
        // The owner's method_5720 vector becomes the starting velocity without any scaling.
        this.method_18800(look.field_1352, look.field_1351, look.field_1350)
        this.firstTick = true
    }

    override fun method_16942(): class_1792 {
        return class_1802.field_8162
    }

    override fun method_7495(): class_1799 {
        return class_1799(class_1802.field_8162)
    }

    override fun method_7454(entityHitResult: class_3966?) {
        // Hitting a non-living entity drops the vertical motion
        if (entityHitResult != null && entityHitResult.method_17782() !is class_1309) {
            this.method_18800(this.method_18798().field_1352, 0.0, this.method_18798().field_1350)
        }
        super.method_7454(entityHitResult)
    }

    override fun method_5773() {
        // The inherited tick runs first, so every step below acts on the position and velocity it
        // leaves.
        super.method_5773()

        if (firstTick) {
            if (this.method_24921() is class_1309) {
                val owner: class_1309 = this.method_24921() as class_1309
                // Boost is max(1, level / 2 + 0.5). Level 0 or 1 gives 1, so nothing changes.
                // Level 3 gives 2.0, which makes boostOnGround 0.4 and maxAge 360.
                val boost = 1.0f.coerceAtLeast(
                    class_1890.method_8225(ElementaryStaffs.magicalPower, owner.method_5998(owner.method_6058())) / 2.0f + 0.5f
                )
                boostOnGround *= boost
                // toInt truncates, so level 2 turns 180 into 180 * 1.5 = 270.
                maxAge = (maxAge * boost).toInt()
            }
            // This is cleared even when method_24921 is not a class_1309, so the scaling is
            // attempted only once.
            firstTick = false
        }
        // The method does not return after method_5650, so the rest of this tick still runs.
        if (field_6012 >= maxAge) method_5650(class_1297.class_5529.field_26999)

        if (this.method_24828()) {
            // Each axis is multiplied by its own method_43057 draw times boostOnGround.
            this.method_18800(this.method_18798().field_1352 * (this.field_5974.method_43057() * boostOnGround), this.method_18798().field_1351 * (this.field_5974.method_43057() * boostOnGround), this.method_18798().field_1350 * (this.field_5974.method_43057() * boostOnGround))
        }
        if (this.method_5799()) {
            // 0..3 is inclusive, giving four emissions per tick. Each is placed a quarter of the
            // velocity behind the current position and moves with the full velocity.
            for (i in 0 .. 3) {
                val particleVelocityFactor = 0.25f
                this.method_37908().method_8406(class_2398.field_11247, this.method_23317() - this.method_18798().field_1352 * particleVelocityFactor, this.method_23318() - this.method_18798().field_1351 * particleVelocityFactor, this.method_23321() - this.method_18798().field_1350 * particleVelocityFactor, this.method_18798().field_1352, this.method_18798().field_1351, this.method_18798().field_1350)
            }
        }
        // True whenever field_6012 is a multiple of 30, including 0.
        if (field_6012 % 30 == 0) {
            this.method_37908().method_8486(
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                ElementaryStaffs.windSound,
                class_3419.field_15256,
                1.0f,
                1.0f,
                true
            )
        }

        // Damping by 0.9 per tick leaves about 35% of a velocity after 10 ticks (0.9^10 ≈ 0.349).
        // It runs after the ground multiplier, so both apply on the same tick.
        this.method_18800(this.method_18798().field_1352 * 0.9, this.method_18798().field_1351 * 0.9, this.method_18798().field_1350 * 0.9)


        // If the block state at method_24515 passes method_26212, vertical velocity is forced to
        // 0.1 and x and z are kept.
        if (method_37908().method_8320(method_24515()).method_26212(this.method_37908(), method_24515())) {
            this.method_18800(this.method_18798().field_1352, 0.1, this.method_18798().field_1350)
        }


        // The block two below the entity is copied around it; air is replaced by a fallback block
        var blockState = method_37908().method_8320(class_2338.method_49637(this.method_23317(), this.method_23318() - 2, this.method_23321()))
        if (blockState.method_26204() == class_2246.field_10124) blockState = class_2246.field_10033.method_9564()


        // The method_5829 box is grown by distance - 1 = 4 on x and z and by 2 on y.
        val distance = 5.0

        // Pulls nearby entities towards the wind
        val entities = method_37908().method_8333(this, this.method_5829().method_1009(distance - 1, 2.0, distance - 1)) { t: class_1297? -> t != this.method_24921() }
        // The predicate excludes the method_24921 result, so that entity is never pulled or hit by
        // this wind.
        for (entity in entities) {
            var vector = class_243(this.method_23317() - entity.method_23317(), this.method_23318() - entity.method_23318(), this.method_23321() - entity.method_23321())
            // The raw horizontal offset is used before normalising. For dx = 3, dz = 0 the value
            // is 9 * 10 = 90, so motionX is the unit x divided by 90. Within about 1.22 blocks
            // horizontally the floor of 15 applies, which caps the pull at 1/15.
            val distanceToEntity = 15.0.coerceAtLeast(((vector.field_1352 * vector.field_1352) + (vector.field_1350 * vector.field_1350)) * 10)
            vector = vector.method_1029()
            val motionX = vector.field_1352 / (distanceToEntity)
            // This uses the normalised y, whose square times 10 is at most 10, so the divisor is
            // always 15.
            val motionY = vector.field_1351 / 15.0.coerceAtLeast((vector.field_1351 * vector.field_1351) * 10)
            val motionZ = vector.field_1350 / distanceToEntity


            if (entity is class_1309) {
                // Only entities for which method_5810 is true are pushed.
                if (entity.method_5810()) entity.method_5762(motionX, motionY, motionZ)

                if (this.method_5858(entity) <= 3.0)
                    // Deals 1.0 through method_48812 with the method_24921 result cast to
                    // class_1309?. It applies only when method_5858 to this entity is at most 3.0.
                    entity.method_5643(entity.method_48923().method_48812(this.method_24921() as class_1309?), 1.0f)

                // Reset on every tick the entity stays inside the box.
                entity.field_6017 = 0.0f

            } else if (entity is  WindEntity && entity.method_24921() != this.method_24921()) {
                // A WindEntity with a different method_24921 result causes a class_1538 one block
                // below this entity and is itself pushed. One with the same result matches no
                // branch and is left alone.
                val bolt = class_1538(class_1299.field_6112, method_37908())
                bolt.method_5814(this.method_23317(), this.method_23318() - 1, this.method_23321())
                method_37908().method_8649(bolt)
                entity.method_5762(motionX, motionY, motionZ)


            } else if (entity !is WindEntity){
                entity.method_5762(motionX, motionY, motionZ)
            }
        }
        // Four calls, each at this position plus method_43057 - 0.5 on every axis, turned into a
        // block position by class_2338.method_49637.
        for (i in 0 .. 3) {
            method_37908().method_31595(
                class_2338.method_49637(this.method_23317() + field_5974.method_43057() - .5, this.method_23318() + field_5974.method_43057() - .5, this.method_23321() + field_5974.method_43057() - .5),
                blockState
            )
        }
    }
}
