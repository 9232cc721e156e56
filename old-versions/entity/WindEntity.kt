/*
 * A projectile launched along its owner's look vector that slows by 10% per tick and, until
 * field_6012 reaches 180, pulls every non-owner entity in a box around it toward itself. Living
 * entities close by also take damage, and a WindEntity of another owner triggers a class_1538
 * below it.
 */
package de.pelsatix.elementarystaffs.entity

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import java.util.concurrent.ThreadLocalRandom
import net.minecraft.class_1282
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1538
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2398
import net.minecraft.class_243
import net.minecraft.class_2680
import net.minecraft.class_3419
import net.minecraft.class_3857
import net.minecraft.class_3966

class WindEntity : class_3857 {
    var mountTime = 0
    var ticks = 0
    private val random = ThreadLocalRandom.current()

    constructor(entityType: class_1299<out class_3857?>?, world: class_1937?) : super(entityType, world)

    constructor(x: Double, y: Double, z: Double, world: class_1937?) : super(EntityRegistry.windEntity, x, y, z, world)

    /**
     * The starting velocity is the owner's look vector, unscaled.
     */
    constructor(owner: class_1309, world: class_1937?) : super(EntityRegistry.windEntity, owner, world) {
        val look = owner.method_5720()
        method_18800(look.field_1352, look.field_1351, look.field_1350)
    }

    override fun method_16942(): class_1792 {
        return class_1802.field_8162
    }

    override fun method_16943(): class_1799 = class_1799(class_1802.field_8162)

    override fun method_7454(entityHitResult: class_3966?) {
        if (entityHitResult != null) {
            val entity = entityHitResult.method_17782()
            // Hitting a non-living entity zeroes only the vertical velocity; in this override
            // living targets leave the motion as it was.
            if (entity !is class_1309) {
                method_18800(method_18798().field_1352, 0.0, method_18798().field_1350)
            }
        }
        super.method_7454(entityHitResult)
    }

    override fun method_5773() {
        super.method_5773()

        // method_5650 does not end the tick, so the rest of this method still runs on the removal
        // tick.
        if (field_6012 >= 180) {
            method_5650(class_1297.class_5529.field_26999)
        }

        if (field_5952) {
            // Each axis gets its own factor method_43057() * 0.2, e.g. a draw of 0.5 keeps a tenth
            // of that axis's velocity.
            method_18800(method_18798().field_1352 * (field_5974.method_43057() * 0.2f),
                method_18798().field_1351 * (field_5974.method_43057() * 0.2f), method_18798().field_1350 * (field_5974.method_43057() * 0.2f))
        }

        // particles
        if (method_5799()) {
            // 0..3 is inclusive: four particles per tick, trailing a quarter of the velocity
            // behind and moving with it.
            for (i in 0..3) {
                val multiplier = 0.25f
                field_6002.method_8406(class_2398.field_11247,
                        method_23317() - (method_18798().field_1352 * multiplier),
                        method_23318() - (method_18798().field_1351 * multiplier),
                        method_23321() - (method_18798().field_1350 * multiplier),
                        method_18798().field_1352,
                        method_18798().field_1351,
                        method_18798().field_1350)
            }
        }

        if (field_6012 % 30 == 0) {
            field_6002.method_8486(method_23317(), method_23318(), method_23321(), ElementaryStaffs.windSound, class_3419.field_15256, 1f, 1f, true)
        }

        // Applied every tick: 1.0 becomes 0.9, then 0.81, and about 0.35 after ten ticks.
        method_18800(method_18798().field_1352 * 0.9, method_18798().field_1351 * 0.9, method_18798().field_1350 * 0.9)

        var blockState: class_2680 = field_6002.method_8320(class_2338(method_23317(), method_23318() - 2, method_23321()))
        // So blockState is never class_2246.field_10124; that case is swapped for the default
        // state of class_2246.field_10033.
        if (blockState.method_26204() == class_2246.field_10124) blockState = class_2246.field_10033.method_9564()

        // every entity except the owner inside the expanded bounding box
        val range = 5.0
        // Grows the box by 4.0 on x and z and by 2.0 on y.
        val entities = field_6002.method_8333(this, this.method_5829().method_1009(range - 1, 2.0, range - 1)
        ) { entity: class_1297? -> entity != method_24921() }
        for (entity in entities) {
            val vector = class_243(method_23317() - entity.method_23317(), method_23318() - entity.method_23318(), method_23321() - entity.method_23321())

            // Horizontal pull divisor: ten times the squared x/z offset, never below 15; 2 blocks
            // along x gives 40, while 1 block gives 10, which is clamped to 15.
            val distance = Math.max(15.0, (vector.field_1352 * vector.field_1352 + vector.field_1350 * vector.field_1350) * 10.0)

            vector.method_1029()

            val motionX = vector.field_1352 / distance
            val motionY = vector.field_1351 / Math.max(15.0, vector.field_1351 * vector.field_1351 * 10.0)
            val motionZ = vector.field_1350 / distance

            if (entity is class_1309) {
                if (entity.method_5810()) entity.method_5762(motionX, motionY, motionZ)
                // Damage of 1.0 from class_1282.field_5846 repeats on every tick that
                // method_5858(entity) is at most 3.0.
                if (this.method_5858(entity) <= 3.0) entity.method_5643(class_1282.field_5846, 1.0f)

                entity.field_6017 = 0.0f
            } else {
                // Two WindEntity instances with the same owner ignore each other; with different
                // owners a class_1538 is spawned one block below this one and the other is pushed.
                if (entity is WindEntity) {
                    if (entity.method_24921() != method_24921()) {
                        val lightningEntity = class_1538(class_1299.field_6112, field_6002)
                        lightningEntity.method_5814(method_23317(), method_23318() - 1.0, method_23321())
                        field_6002.method_8649(lightningEntity)
                        entity.method_5762(motionX, motionY, motionZ)
                    }
                } else {
                    entity.method_5762(motionX, motionY, motionZ)
                }
            }
        }
        // Four calls, each at this position jittered by method_43057() - 0.5 on every axis.
        for (i in 0..3)
            field_6002.method_31595(class_2338(method_23317() + field_5974.method_43057() - 0.5, method_23318() + field_5974.method_43057() - 0.5, method_23321() + field_5974.method_43057() - 0.5), blockState)
    }
}
