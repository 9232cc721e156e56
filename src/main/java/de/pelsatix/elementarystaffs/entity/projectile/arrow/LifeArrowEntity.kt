/*
 * Defines the "life" arrow variant of class_1665, built from ElementaryStaffs.arrowMap. Its
 * constructors cover the registered type, a fixed position and an owner. On hit it derives an
 * amount from its current speed and method_7448, then hands that amount plus 2 to the target's
 * method_6025 before the inherited hit logic. Its tick emits four field_11201 points along the
 * velocity, and both stack methods return a fresh "life" stack.
 */
package de.pelsatix.elementarystaffs.entity.projectile.arrow

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import kotlin.math.ceil
import kotlin.math.max
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1665
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2398

class LifeArrowEntity : class_1665 {

    constructor(type: class_1299<out LifeArrowEntity>?, world: class_1937) : super(
        type,
        world,
        class_1799(ElementaryStaffs.arrowMap["life"])
    )

    constructor(world: class_1937, x: Double, y: Double, z: Double, stack: class_1799) : super(
        EntityRegistry.lifeArrow,
        x,
        y,
        z,
        world,
        stack
    )

    constructor(world: class_1937, owner: class_1309, stack: class_1799) : super(
        EntityRegistry.lifeArrow,
        owner,
        world,
        stack
    )

    override fun method_7450(target: class_1309?) {
        // speed is the length of the velocity vector.
        val speed = this.method_18798().method_1033()
        // For speed 1.2 and method_7448 2.0 this gives ceil(2.4) = 3. The max with 0 keeps a
        // negative product from going below zero.
        val damage = ceil(max(speed * method_7448(), 0.0)).toFloat()
        if (target != null) {
            // method_6025 always receives at least 2, since damage is never negative. The example
            // above passes 5.
            target.method_6025(damage + 2f)
        }
        super.method_7450(target)
    }

    override fun method_5773() {
        if (!this.method_24828()) {
            for (i in 0 .. 3) {
                // Points fall at quarter steps of the velocity, emitted only while method_24828 is
                // false.
                this.method_37908().method_8466(class_2398.field_11201, true, this.method_23317() + method_18798().field_1352 * i / 4, this.method_23318() + method_18798().field_1351 * i / 4, this.method_23321() + method_18798().field_1350 * i / 4,
                    0.0, 0.0, 0.0)
            }
        }
        super.method_5773()
    }

    override fun method_7445(): class_1799 {
        // Delegates so both methods yield the same kind of stack.
        return method_57314()
    }

    override fun method_57314(): class_1799 {
        return class_1799(ElementaryStaffs.arrowMap["life"])
    }
}
