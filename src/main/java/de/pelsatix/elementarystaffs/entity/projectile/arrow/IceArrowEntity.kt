/*
 * Defines the "ice" arrow variant of class_1665, built from ElementaryStaffs.arrowMap. Its
 * constructors cover the registered type, a fixed position and an owner. On hit it adds a
 * field_5909 effect and passes 10 to method_32317, both before the inherited hit logic. Each tick
 * it emits four field_11230 points along the velocity while method_24828 is false, and both stack
 * methods return a fresh "ice" stack on every call.
 */
package de.pelsatix.elementarystaffs.entity.projectile.arrow

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1665
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2398

class IceArrowEntity : class_1665 {
    constructor(type: class_1299<out IceArrowEntity>?, world: class_1937) : super(
        type,
        world,
        class_1799(ElementaryStaffs.arrowMap["ice"])
    )

    constructor(world: class_1937, x: Double, y: Double, z: Double, stack: class_1799) : super(
        EntityRegistry.iceArrow,
        x,
        y,
        z,
        world, stack
    )

    constructor(world: class_1937, owner: class_1309, stack: class_1799) : super(EntityRegistry.iceArrow, owner, world, stack)

    override fun method_7450(target: class_1309?) {
        if (target != null) {
            // The effect lasts 200 with amplifier 1, and its three flags are true, false, false.
            target.method_6092(
                class_1293(
                    class_1294.field_5909,
                    200,
                    1,
                    true,
                    false,
                    false
                )
            )
        }
        if (target != null) {
            // method_32317 receives 10 on each hit.
            target.method_32317(10)
        }
        super.method_7450(target)
    }

    override fun method_5773() {
        if (!this.method_24828()) {
            for (i in 0 .. 3) {
                // Points sit at 0, 1/4, 1/2 and 3/4 of the velocity ahead, computed before the
                // inherited tick changes position.
                this.method_37908().method_8466(class_2398.field_11230, true, this.method_23317() + method_18798().field_1352 * i / 4, this.method_23318() + method_18798().field_1351 * i / 4, this.method_23321() + method_18798().field_1350 * i / 4,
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
        return class_1799(ElementaryStaffs.arrowMap["ice"])
    }
}
