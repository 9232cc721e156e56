package de.pelsatix.elementarystaffs.entity.projectile.arrow

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1665
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2398
import net.minecraft.class_2596
import net.minecraft.class_2602

class WindArrowEntity : class_1665 {
    /**
     * Default stack comes from the "wind" entry of arrowMap; a missing entry becomes null here.
     */
    constructor(type: class_1299<out WindArrowEntity>?, world: class_1937) : super(type, world, class_1799(ElementaryStaffs.arrowMap["wind"]))
    constructor(world: class_1937, x: Double, y: Double, z: Double, stack: class_1799) : super(EntityRegistry.windArrow, x, y, z, world, stack)
    constructor(world: class_1937, owner: class_1309, stack: class_1799) : super(EntityRegistry.windArrow, owner, world, stack)

    override fun method_7450(target: class_1309?) {
        // Adds 0.2 upward velocity to the target before the parent hit handling.
        target?.method_5762(0.0, 0.2, 0.0)
        super.method_7450(target)
    }

    // The spawn packet is built again for each player that starts tracking the arrow.
    private var punchRaised = false

    override fun method_18002(): class_2596<class_2602> {
        // Raises the stored value by 2 the first time the spawn packet is built, before the packet
        // is created, so the packet carries the raised value.
        if (!punchRaised) {
            method_7449(method_35207() + 2)
            punchRaised = true
        }
        return super.method_18002()
    }

    override fun method_5773() {
        if (!method_24828()) {
            // Four particles along the velocity vector, at quarter steps from the current
            // position, only while not on the ground.
            for (i in 0..3) {
                method_37908().method_8466(class_2398.field_11219, true, method_23317() + method_18798().field_1352 * (i.toDouble() / 4.0), method_23318() + method_18798().field_1351 * (i.toDouble() / 4.0), method_23321() + method_18798().field_1350 * (i.toDouble() / 4.0), 0.0, 0.0, 0.0)
            }
        }
        super.method_5773()
    }

    override fun method_7445(): class_1799 {
        return method_57314()
    }

    override fun method_57314(): class_1799 {
        return class_1799(ElementaryStaffs.arrowMap["wind"])
    }
}
