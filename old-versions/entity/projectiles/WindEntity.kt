/*
 * A wind projectile that slows, drifts and pulls nearby entities toward itself each tick. When its
 * owner is a class_1309, it scales its lifetime and ground boost once, from the owner's
 * magicalPower enchantment level. The firstTick flag gates that scaling to the first tick. After
 * that, each tick handles expiry, the ground boost, water particles, the sound, 10% damping, lift
 * out of solid blocks, pulling and hurting entities in range, lightning against another owner's
 * wind, and particles built from the block two blocks below.
 */
package de.pelsatix.elementarystaffs.entity.projectiles

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry

import net.minecraft.class_1282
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
     * Lifetime in ticks, compared against field_6012 at the expiry check and scaled once by the
     * enchantment multiplier, so 180 becomes 270 at level 2.
     */
    var maxAge = 180
    var boostOnGround = 0.2f
    /**
     * Stays false for the (x, y, z) constructor, so a wind made that way never gets the
     * enchantment scaling.
     */
    var firstTick = false

    constructor(entityType: class_1299<out class_3857?>?, world: class_1937?) : super(entityType, world) {
        firstTick = true
    }

    constructor(x: Double, y: Double, z: Double, world: class_1937?) : super(
        EntityRegistry.windEntity, x,
        y, z, world
    )

    constructor(owner: class_1309, world: class_1937?) : super(EntityRegistry.windEntity, owner, world) {
        val vec3d = owner.method_5720()
        // Starts the wind moving along the owner's method_5720() vector, unscaled.
        method_18800(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350)
        firstTick = true
    }

    override fun method_16942(): class_1792 {
        return class_1802.field_8162
    }

    override fun method_16943(): class_1799 {
        return class_1799(class_1802.field_8162)
    }

    override fun method_7454(entityHitResult: class_3966?) {
        if (entityHitResult != null) {
            val entity = entityHitResult.method_17782()
            // checks if entity is not a living entity
            if (entity !is class_1309) {
                // Zeroes only the vertical velocity and keeps x and z, before the base class
                // handles the hit.
                method_18800(method_18798().field_1352, 0.0, method_18798().field_1350)
            }
        }
        super.method_7454(entityHitResult)
    }

    override fun method_5773() {
        super.method_5773()
        if (firstTick) {
            if (method_24921() is class_1309) {
                val owner = method_24921() as class_1309
                // Level 0 gives 0.5, clamped to 1; level 1 gives 1.0; level 3 gives 2.0, doubling
                // both maxAge and boostOnGround.
                val enchantMultiplier = Math.max(
                    1.0f,
                    class_1890.method_8225(
                        ElementaryStaffs.magicalPower,
                        owner.method_5998(owner.method_6058())
                    ) / 2.0f + 0.5f
                )
                // calculates the boost and maxAge using the enchantment level
                boostOnGround *= enchantMultiplier
                maxAge = (maxAge * enchantMultiplier).toInt()
            }
            firstTick = false
        }

        // There is no return, so the rest of this tick still runs after removal.
        if (field_6012 >= maxAge) {
            method_5650(class_1297.class_5529.field_26999)
        }
        // boost if on the ground
        if (field_5952) {
            // Each axis is multiplied by its own random value times boostOnGround, so at the
            // default 0.2 and a random 0.5 an x velocity of 1.0 becomes 0.1.
            method_18800(
                method_18798().field_1352 * (field_5974.method_43057() * boostOnGround),
                method_18798().field_1351 * (field_5974.method_43057() * boostOnGround),
                method_18798().field_1350 * (field_5974.method_43057() * boostOnGround)
            )
        }
        // adds particles when touching water
        if (method_5799()) {
            // Spawns four particles, each a quarter of the velocity behind the entity and moving
            // with it; velocity (1, 0, 0) places them 0.25 back on x.
            for (i in 0..3) {
                val multiplier = 0.25f
                field_6002.method_8406(
                    class_2398.field_11247,
                    method_23317() - method_18798().field_1352 * multiplier,
                    method_23318() - method_18798().field_1351 * multiplier,
                    method_23321() - method_18798().field_1350 * multiplier,
                    method_18798().field_1352, method_18798().field_1351, method_18798().field_1350
                )
            }
        }
        // plays the wind sound every 30 ticks
        if (field_6012 % 30 == 0) {
            // Uses the age modulo 30, so a 180-tick wind hits this on ticks 30, 60 and so on up to
            // 180.
            field_6002.method_8486(
                method_23317(), method_23318(), method_23321(),
                ElementaryStaffs.windSound, class_3419.field_15256, 1.0f, 1.0f, true
            )
        }
        // slows the wind down by 10%
        method_18800(method_18798().field_1352 * 0.9, method_18798().field_1351 * 0.9, method_18798().field_1350 * 0.9)
        // moves up if inside a solid block
        if (field_6002.method_8320(method_24515()).method_26212(field_6002, method_24515())) {
            method_18800(method_18798().field_1352, 0.1, method_18798().field_1350)
        }
        // gets the block state two blocks below
        var state = field_6002.method_8320(class_2338(method_23317(), method_23318() - 2, method_23321()))
        // replaces an air block with a default block state
        if (state.method_26204() == class_2246.field_10124) {
            // When the block two below is air, this fixed default state is used for the particles
            // at the end of the tick instead.
            state = class_2246.field_10033.method_9564()
        }
        // checks if entities are in range
        val distanceRange = 5.0
        // The area passes distanceRange - 1 = 4 on x and z and 2.0 on y, and the predicate drops
        // the owner, so the caster is never pulled or hurt.
        val entities = field_6002.method_8333(
            this,
            method_5829().method_1009(distanceRange - 1, 2.0, distanceRange - 1)
        ) { entity: class_1297? -> entity != method_24921() }
        // iterates through all entities in range
        for (entity in entities) {
            // adds velocity to entities in range
            val vector = class_243(method_23317() - entity.method_23317(), method_23318() - entity.method_23318(), method_23321() - entity.method_23321())
            // The divisor grows with ten times the squared horizontal distance but never falls
            // under 15: one block away gives 10, raised to 15; three blocks away gives 90, so
            // farther entities get a smaller push.
            val distanceToEntity = Math.max(15.0, (vector.field_1352 * vector.field_1352 + vector.field_1350 * vector.field_1350) * 10)
            vector.method_1029()
            val motionX = vector.field_1352 / distanceToEntity
            // The vertical push uses its own divisor built from the y offset alone, with the same
            // floor of 15.
            val motionY = vector.field_1351 / Math.max(15.0, vector.field_1351 * vector.field_1351 * 10)
            val motionZ = vector.field_1350 / distanceToEntity
            if (entity is class_1309) {
                if (entity.method_5810()) {
                    // moves entity towards the wind
                    entity.method_5762(motionX, motionY, motionZ)
                }
                // damages the entity if it is close
                if (method_5858(entity) <= 3.0) {
                    // Deals 1.0 damage attributed to the owner whenever method_5858 returns 3.0 or
                    // less, on every tick the entity stays that close.
                    entity.method_5643(class_1282.method_5511(method_24921() as class_1309?), 1.0f)
                }
                // removes fall distance
                entity.field_6017 = 0.0f
            } else if (entity is WindEntity) {
                // Only winds with different owners react. Each of the two winds runs this on its
                // own tick, so lightning can appear on every tick they stay in range of each
                // other.
                if (entity.method_24921() != method_24921()) {
                    // summons lightning
                    val lightningEntity = class_1538(class_1299.field_6112, field_6002)
                    lightningEntity.method_5814(method_23317(), method_23318() - 1.0, method_23321())
                    field_6002.method_8649(lightningEntity)
                    entity.method_5762(motionX, motionY, motionZ)
                }
            } else {
                entity.method_5762(motionX, motionY, motionZ)
            }
        }
        // Four block particles of the chosen state at random offsets around the wind, on every
        // tick.
        for (i in 0..3) {
            field_6002.method_31595(
                class_2338(
                    method_23317() + field_5974.method_43057() - 0.5, method_23318() + field_5974.method_43057() - 0.5,
                    method_23321() + field_5974.method_43057() - 0.5
                ), state
            )
        }
    }
}
