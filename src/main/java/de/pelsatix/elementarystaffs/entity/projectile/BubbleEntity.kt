/*
 * A bubble projectile that captures the first suitable entity it hits, lifts it and pops after a
 * limited carry time. It also pops on hitting a solid block, on standing still on any axis in
 * water, or once at its maximum age if it carries nobody. The firstTick flag lets the owner's
 * magicalPower level scale maxAge and maxMountTime once. mountTime links the hit handler to the
 * tick: hits mount only while it is 0, and any value above 0 means the bubble ends by removal.
 */
package de.pelsatix.elementarystaffs.entity.projectile

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry

import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1508
import net.minecraft.class_1511
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1890
import net.minecraft.class_1937
import net.minecraft.class_2398
import net.minecraft.class_3857
import net.minecraft.class_3965
import net.minecraft.class_3966

class BubbleEntity : class_3857 {
    var maxAge = 300
    /**
     * Carry limit in ticks. Scaling multiplies it by the enchantment multiplier plus 0.5, so even
     * level 0 makes it 70 × 1.5 = 105.
     */
    var maxMountTime = 70
    private var firstTick = false
    /**
     * Counts the ticks with a passenger. It is reset only when the carry time runs out.
     */
    var mountTime = 0

    constructor(entityType: class_1299<out class_3857?>?, world: class_1937?) : super(entityType, world) {
        firstTick = true
    }

    constructor(x: Double, y: Double, z: Double, world: class_1937?) : super(EntityRegistry.bubbleEntity, x, y, z, world)

    constructor(owner: class_1309, world: class_1937?) : super(EntityRegistry.bubbleEntity, owner, world) {
        this.method_5875(true)
        method_24830(false)
        firstTick = true
    }

    override fun method_16942(): class_1792 {
        return ElementaryStaffs.bubbleItem
    }

    override fun method_16943(): class_1799 {
        return class_1799(ElementaryStaffs.bubbleItem)
    }

    /**
     * Solid blocks remove the bubble and call method_5772 before the base class sees the hit.
     */
    override fun method_24920(blockHitResult: class_3965?) {
        if (blockHitResult != null) {
            // checks if block is solid
            val blockPos = blockHitResult.method_17777()
            val blockState = method_37908().method_8320(blockPos)
            if (blockState.method_26212(method_37908(), blockPos)) {
                method_5650(class_1297.class_5529.field_26999)
                method_5772()
            }
        }
        super.method_24920(blockHitResult)
    }

    override fun method_7454(entityHitResult: class_3966?) {
        if (entityHitResult != null) {
            val entity = entityHitResult.method_17782()
            // Skips class_1511 and class_1508, entities that already satisfy method_5765, and any
            // hit once carrying has started.
            if (entity !is class_1511 && entity !is class_1508 && mountTime == 0 && !entity.method_5765()) {
                // mounts the first entity hit
                entity.method_5646()
                entity.method_5804(this)
            }
        }
        super.method_7454(entityHitResult)
    }

    override fun method_5773() {
        super.method_5773()
        // A one-shot flag. Two constructors set it, and it is cleared
        // after the first tick, so the scaling below runs once and maxAge is not compounded every
        // tick.
        if (firstTick) {
            // calculates the durability of the bubble
            if (method_24921() is class_1309) {
                val owner = method_24921() as class_1309
                val enchantMultiplier = Math.max(
                    1.0f,
                    class_1890.method_8225(
                        ElementaryStaffs.magicalPower,
                        owner.method_5998(owner.method_6058())
                    ) / 2.0f + 0.5f
                )
                // At level 2 the multiplier is 1.5, so maxAge becomes 450 and maxMountTime becomes
                // 70 × 2.0 = 140.
                maxAge = (maxAge * enchantMultiplier).toInt()
                maxMountTime = (maxMountTime * (enchantMultiplier + 0.5f)).toInt()
            }
            firstTick = false
        }
        if (method_5782()) {
            // Calls method_5646 on every passenger on every tick.
            for (e in method_5685()) {
                e.method_5646()
            }
        }
        // checks if the bubble is touching water
        if (method_5799()) {
            // speeds the bubble up, pops it if it stands still on an axis
            if (method_18798().field_1352 == 0.0 || method_18798().field_1351 == 0.0 || method_18798().field_1350 == 0.0) {
                // An exact 0.0 on any axis removes the bubble. Otherwise each tick in water
                // compounds speed by 1.17, so 0.5 becomes 0.585, and after five ticks it is about
                // 2.19 times larger.
                method_5650(class_1297.class_5529.field_26999)
            } else method_18800(method_18798().field_1352 * 1.17, method_18798().field_1351 * 1.17, method_18798().field_1350 * 1.17)
        }
        // checks if the bubble should pop
        if (field_6012 == maxAge && mountTime == 0) {
            method_5650(class_1297.class_5529.field_26999)
        }
        // checks if a mob is mounted
        if (method_5782()) {
            // While carrying, velocity is held at 0.1 upward and x and z are dropped.
            mountTime++
            method_18800(0.0, 0.1, 0.0)
            // adds particles
            method_37908().method_8406(class_2398.field_11202, method_23317(), method_23318() - 1, method_23321(), 0.0, -1.0, 0.0)
            method_37908().method_8406(
                class_2398.field_11202,
                method_23317() + field_5974.method_43057() - 0.5,
                method_23318() + field_5974.method_43057() - 0.5,
                method_23321() + field_5974.method_43057() - 0.5,
                0.0, -1.0, 0.0
            )
            // With the level 0 limit of 105, the bubble releases and is removed on the 105th
            // carried tick.
            if (mountTime >= maxMountTime) {
                // pops the bubble
                mountTime = 0
                method_5772()
                method_5650(class_1297.class_5529.field_26999)
            }
        } else if (mountTime > 0) {
            // A passenger that left before the limit still leaves mountTime above 0, so the empty
            // bubble is removed.
            method_5650(class_1297.class_5529.field_26999)
        }
    }

    override fun method_5621(): Double {
        return -0.2
    }
}
