/*
 * Maps each class_1268 value to a class_1304 value for method_7970. The when has no else and
 * compiles only because its two branches cover every case.
 */
package de.pelsatix.elementarystaffs.util

import net.minecraft.class_1268
import net.minecraft.class_1304

object PlayerUtil {
    fun getSlot(hand: class_1268): class_1304 {
        return when (hand) {
            class_1268.field_5808 -> class_1304.field_6173
            class_1268.field_5810 -> class_1304.field_6171
        }
    }
}
