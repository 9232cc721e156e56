/*
 * Gives WindArrowEntity a single texture: method_3931 returns a new class_2960 for wind.png and
 * ignores the entity passed to it.
 */
package de.pelsatix.elementarystaffs.entity.render.arrow

import de.pelsatix.elementarystaffs.entity.projectile.arrow.WindArrowEntity
import net.minecraft.class_2960
import net.minecraft.class_5617
import net.minecraft.class_876

class WindArrowRenderer(context: class_5617.class_5618?) : class_876<WindArrowEntity>(context) {
    override fun method_3931(entity: WindArrowEntity?): class_2960 {
        return class_2960("elementary-staffs:textures/entity/arrow/wind.png")
    }
}
