/*
 * Defines the "fire" arrow variant of class_1665, built from ElementaryStaffs.arrowMap. Its
 * constructors cover the registered type, a fixed position and an owner. method_7450 applies 4.0
 * through method_48794 and calls method_5639(2) before the inherited hit logic. method_5773 emits
 * four field_11240 points along the velocity while method_24828 is false, and both stack methods
 * return a fresh "fire" stack.
 */
package de.pelsatix.elementarystaffs.entity.projectile.arrow

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1665
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2398

class FireArrowEntity : class_1665 {
    constructor(type: class_1299<out FireArrowEntity>?, world: class_1937) : super(
        type,
        world,
        class_1799(ElementaryStaffs.arrowMap["fire"])
    )

    constructor(world: class_1937, x: Double, y: Double, z: Double, stack: class_1799) : super(
        EntityRegistry.fireArrow,
        x,
        y,
        z,
        world,
        stack
    )

    constructor(world: class_1937, owner: class_1309, stack: class_1799) : super(
        EntityRegistry.fireArrow,
        owner,
        world,
        stack
    )

    override fun method_7450(target: class_1309?) {
        if (target != null) {
            // The 4.0 uses method_48794 rather than method_48831, the source used by the dark and
            // electric arrows.
            target.method_5643(target.method_48923().method_48794(), 4f)
        }
        if (target != null) {
            target.method_5639(2)
        }
        super.method_7450(target)
    }

    override fun method_5773() {
        if (!this.method_24828()) {
            for (i in 0 .. 3) {
                // i from 0 to 3 places points at quarter steps of the velocity, emitted before
                // super.method_5773 moves the arrow.
                this.method_37908().method_8466(class_2398.field_11240, true, this.method_23317() + method_18798().field_1352 * i / 4, this.method_23318() + method_18798().field_1351 * i / 4, this.method_23321() + method_18798().field_1350 * i / 4,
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
        return class_1799(ElementaryStaffs.arrowMap["fire"])
    }
}
