package de.pelsatix.elementarystaffs.entity.render

import de.pelsatix.elementarystaffs.entity.projectile.BubbleEntity
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_5617
import net.minecraft.class_953

class BubbleRenderer(context: class_5617.class_5618) : class_953<BubbleEntity>(context) {
    override fun method_3936(
        entity: BubbleEntity?,
        yaw: Float,
        tickDelta: Float,
        matrices: class_4587?,
        vertexConsumers: class_4597?,
        light: Int
    ) {
        var scale = 1.5f
        var height = 0.0

        // Grow the bubble to enclose all of its passengers
        if (entity!!.method_5782()) {
            for (passenger in entity.method_5685()) {
                height += passenger.method_17682()
            }
            // Example: one passenger 1.8 tall gives scale 4.0 + 1.8 = 5.8 and a lift of 0.6.
            scale = 4.0f + height.toFloat()
        }

        // Passenger heights are summed before scaling, so a taller stack of riders both lifts the
        // bubble by a third of that height and enlarges it; with no passengers it stays at 1.5 and
        // is not lifted.
        matrices!!.method_22904(0.0, height / 3, 0.0)
        matrices.method_22905(scale, scale, scale)

        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light)

        // Undoes the scale, then the translation, so the stack is left as it was found.
        matrices.method_22905(1 / scale, 1 / scale, 1 / scale)
        matrices.method_22904(0.0, -height / 3, 0.0)
    }
}
