/*
 * The same arrow pattern as the poison arrow, keyed on the "water" entry of arrowMap and on
 * EntityRegistry.waterArrow. A hit applies effect field_5916 for 200 with amplifier 0 and then
 * calls method_5646 on the target. Each tick with method_24828() false leaves a trail of four
 * field_11202 particles along the velocity.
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

class WaterArrowEntity : class_1665 {
    constructor(type: class_1299<out WaterArrowEntity>?, world: class_1937) : super(type, world, class_1799(ElementaryStaffs.arrowMap["water"]))
    constructor(world: class_1937, x: Double, y: Double, z: Double, stack: class_1799) : super(EntityRegistry.waterArrow, x, y, z, world, stack)
    constructor(world: class_1937, owner: class_1309, stack: class_1799) : super(EntityRegistry.waterArrow, owner, world, stack)

    override fun method_7450(target: class_1309?) {
        // ElectricGrenadeEntity doubles its damage against a target carrying field_5916 and then
        // removes the effect, so a hit from this arrow sets up that bonus.
        target?.method_6092(class_1293(class_1294.field_5916, 200, 0, true, false, false))
        target?.method_5646()
        super.method_7450(target)
    }

    override fun method_5773() {
        if (!method_24828()) {
            for (i in 0..3) {
                // Offsets are the velocity times 0, 0.25, 0.5 and 0.75, as in the poison arrow,
                // but the particle carries no color.
                method_37908().method_8466(class_2398.field_11202, true, method_23317() + method_18798().field_1352 * (i.toDouble() / 4.0), method_23318() + method_18798().field_1351 * (i.toDouble() / 4.0), method_23321() + method_18798().field_1350 * (i.toDouble() / 4.0), 0.0, 0.0, 0.0)
            }
        }
        super.method_5773()
    }

    override fun method_7445(): class_1799 {
        return method_57314()
    }

    override fun method_57314(): class_1799 {
        return class_1799(ElementaryStaffs.arrowMap["water"])
    }
}
