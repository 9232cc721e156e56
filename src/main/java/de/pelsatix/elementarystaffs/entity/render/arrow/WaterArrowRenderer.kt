/*
 * Picks the WaterArrowEntity texture: method_3931 always builds a class_2960 for water.png and
 * never reads the entity it is handed.
 */
package de.pelsatix.elementarystaffs.entity.render.arrow

import de.pelsatix.elementarystaffs.entity.projectile.arrow.WaterArrowEntity
import net.minecraft.class_2960
import net.minecraft.class_5617
import net.minecraft.class_876

class WaterArrowRenderer(context: class_5617.class_5618?) : class_876<WaterArrowEntity>(context) {
    override fun method_3931(entity: WaterArrowEntity?): class_2960 {
        return class_2960("elementary-staffs:textures/entity/arrow/water.png")
    }
}
