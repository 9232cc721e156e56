/*
 * A projectile that takes the first entity it hits as a passenger and lifts it at a fixed 0.1 per
 * tick. mountTime links the hit handler and method_5773: it stays 0 until a rider is present,
 * blocks further catches afterwards, and lets the tick notice a departed rider.
 */
package de.pelsatix.elementarystaffs.entity

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import java.util.concurrent.ThreadLocalRandom
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2398
import net.minecraft.class_3857
import net.minecraft.class_3965
import net.minecraft.class_3966

/**
 * A thrown projectile that traps the first entity it hits and floats it upwards. It removes itself
 * after 70 ticks with a rider, when its rider gets off, or at age 300 if it never caught anything.
 */
class BubbleEntity : class_3857 {
    /**
     * Ticks spent with a passenger, raised once per method_5773 call while method_5782() holds; 0
     * means nothing has been caught yet.
     */
    var mountTime = 0

    private val random = ThreadLocalRandom.current()

    constructor(entityType: class_1299<out class_3857?>?, world: class_1937?) : super(entityType, world)

    constructor(x: Double, y: Double, z: Double, world: class_1937?) : super(EntityRegistry.bubbleEntity, x, y, z, world)

    /**
     * Only throws from an owner call method_5875(true) and clear field_5952.
     */
    constructor(owner: class_1309, world: class_1937?) : super(EntityRegistry.bubbleEntity, owner, world) {
        method_5875(true)
        this.field_5952 = false
    }

    override fun method_16942(): class_1792 {
        return ElementaryStaffs.bubbleItem
    }

    override fun method_16943(): class_1799 = class_1799(ElementaryStaffs.bubbleItem)

    override fun method_24920(blockHitResult: class_3965?) {
        if(blockHitResult != null) {
            val pos = blockHitResult.method_17777()
            val state = field_6002.method_8320(pos)
            // Removal does not return early, so super.method_24920 still runs here, as it does for
            // a null result.
            if(state.method_26212(field_6002, pos)) {
                method_5650(class_1297.class_5529.field_26999)
            }
        }
        super.method_24920(blockHitResult)
    }

    override fun method_7454(entityHitResult: class_3966?) {
        if(entityHitResult != null) {
            val entity = entityHitResult.method_17782()
            // only catch an entity while the bubble is still empty
            if(mountTime == 0) {
                entity.method_5646()
                entity.method_5804(this)
            }
        }
        super.method_7454(entityHitResult)
    }

    override fun method_5773() {
        super.method_5773()

        if (method_5799()) {
            // One zero component is enough to remove it; otherwise speed grows 17% per tick, e.g.
            // 0.5, then 0.585, then about 0.684.
            if (method_18798().field_1352 != 0.0 && method_18798().field_1351 != 0.0 && method_18798().field_1350 != 0.0)
                method_18800(method_18798().field_1352 * 1.17, method_18798().field_1351 * 1.17, method_18798().field_1350 * 1.17)
            else
                method_5650(class_1297.class_5529.field_26999)
        }

        // Exact equality: this check runs only on the tick where field_6012 is 300.
        if (field_6012 == 300) {
            if (mountTime == 0) method_5650(class_1297.class_5529.field_26999)
        }

        if (method_5782()) {
            // While ridden, the fixed upward velocity set next replaces whatever the in-water
            // scaling above produced this tick.
            mountTime++

            method_18800(0.0, 0.1, 0.0)

            field_6002.method_8406(class_2398.field_11202, method_23317(), method_23318() - 1, method_23321(), 0.0, -1.0, 0.0)
            field_6002.method_8406(class_2398.field_11202, method_23317() + field_5974.method_43057() - 0.5, method_23318() + field_5974.method_43057() - 0.5, method_23321() + field_5974.method_43057() - 0.5, 0.0, -1.0, 0.0)

            // Reached after 70 ridden ticks, since mountTime rises by exactly one per ridden tick.
            if (mountTime >= 70) {
                method_5650(class_1297.class_5529.field_26999)
            }
        } else if (mountTime > 0) {
            // The rider got off before the mount limit: pop the bubble.
            method_5650(class_1297.class_5529.field_26999)
        }
    }
}
