/*
 * Renders PoisonArrowEntity with one fixed texture, since method_3931 discards the entity and
 * returns a new class_2960 for poison.png.
 */
package de.pelsatix.elementarystaffs.entity.render.arrow

import de.pelsatix.elementarystaffs.entity.projectile.arrow.PoisonArrowEntity
import net.minecraft.class_2960
import net.minecraft.class_5617
import net.minecraft.class_876

class PoisonArrowRenderer(context: class_5617.class_5618?) : class_876<PoisonArrowEntity>(context) {
    override fun method_3931(entity: PoisonArrowEntity?): class_2960 {
        return class_2960("elementary-staffs:textures/entity/arrow/poison.png")
    }
}
