/*
 * An arrow that puts a timed effect on the living target it hits, leaves a green particle trail on
 * each tick while method_24828() is false, and yields a new stack from the "poison" entry of
 * arrowMap as its item. The coordinate and owner constructors fix the type to
 * EntityRegistry.poisonArrow. Each override does its own work first and then calls the superclass
 * method.
 */
package de.pelsatix.elementarystaffs.entity.projectile.arrow

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import java.awt.Color
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1665
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2398
import net.minecraft.class_9381

class PoisonArrowEntity : class_1665 {
    /**
     * Builds the default stack from the "poison" entry of arrowMap, so a missing entry reaches the
     * stack constructor as null.
     */
    constructor(type: class_1299<out PoisonArrowEntity>?, world: class_1937) : super(type, world, class_1799(ElementaryStaffs.arrowMap["poison"]))
    constructor(world: class_1937, x: Double, y: Double, z: Double, stack: class_1799) : super(EntityRegistry.poisonArrow, x, y, z, world, stack)
    constructor(world: class_1937, owner: class_1309, stack: class_1799) : super(EntityRegistry.poisonArrow, owner, world, stack)

    override fun method_7450(target: class_1309?) {
        // A null target skips the effect but is still passed on to super.
        target?.method_6092(class_1293(class_1294.field_5899, 200, 0, true, false, false))
        super.method_7450(target)
    }

    override fun method_5773() {
        if (!method_24828()) {
            // Particles sit at i/4 of the velocity past the position for i = 0..3, so an x
            // velocity of 2.0 gives x offsets 0, 0.5, 1.0 and 1.5.
            for (i in 0..3) {
                method_37908().method_8466(class_9381.method_58256(class_2398.field_11226, Color.green.rgb), true, method_23317() + method_18798().field_1352 * (i.toDouble() / 4.0), method_23318() + method_18798().field_1351 * (i.toDouble() / 4.0), method_23321() + method_18798().field_1350 * (i.toDouble() / 4.0), 0.0, 0.0, 0.0)
            }
        }
        super.method_5773()
    }

    /**
     * Delegates, so both item getters return a new stack from arrowMap on every call.
     */
    override fun method_7445(): class_1799 {
        return method_57314()
    }

    override fun method_57314(): class_1799 {
        return class_1799(ElementaryStaffs.arrowMap["poison"])
    }
}
