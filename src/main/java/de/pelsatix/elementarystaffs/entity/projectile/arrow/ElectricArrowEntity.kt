/*
 * Defines the "electric" arrow variant of class_1665, built from ElementaryStaffs.arrowMap. Its
 * constructors cover the registered type, a fixed position and an owner. method_7450 adds extra
 * damage whose size depends on an effect the target already has, then defers to the inherited hit
 * logic. method_5773 emits four field_11205 points along the velocity before the inherited tick,
 * and both stack methods return a fresh "electric" stack.
 */
package de.pelsatix.elementarystaffs.entity.projectile.arrow

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import net.minecraft.class_1294
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1665
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2398

class ElectricArrowEntity : class_1665 {
    constructor(type: class_1299<out ElectricArrowEntity>?, world: class_1937) : super(
        type,
        world,
        class_1799(ElementaryStaffs.arrowMap["electric"])
    )

    constructor(world: class_1937, x: Double, y: Double, z: Double, stack: class_1799) : super(
        EntityRegistry.electricArrow,
        x,
        y,
        z,
        world,
        stack
    )

    constructor(world: class_1937, owner: class_1309, stack: class_1799) : super(
        EntityRegistry.electricArrow,
        owner,
        world,
        stack
    )

    override fun method_7450(target: class_1309?) {
        if (target != null) {
            // Extra damage is 6 when method_6059 reports field_5916 on the target, otherwise 2. It
            // goes through method_48831 before super.method_7450.
            target.method_5643(target.method_48923().method_48831(), if (target.method_6059(class_1294.field_5916)) 6f else 2f)
        }
        super.method_7450(target)
    }

    override fun method_5773() {
        if (!this.method_24828()) {
            for (i in 0 .. 3) {
                // Points fall at 0, 1/4, 1/2 and 3/4 of the velocity ahead of the current
                // position. This happens only while method_24828 is false.
                this.method_37908().method_8466(class_2398.field_11205, true, this.method_23317() + method_18798().field_1352 * i / 4, this.method_23318() + method_18798().field_1351 * i / 4, this.method_23321() + method_18798().field_1350 * i / 4,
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
        return class_1799(ElementaryStaffs.arrowMap["electric"])
    }
}
