package de.pelsatix.elementarystaffs.armor

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import net.minecraft.class_1738
import net.minecraft.class_1741
import net.minecraft.class_1856
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3417
import net.minecraft.class_6880
import net.minecraft.class_7923

/**
 * Kotlin initialises this object's properties on first access. That is why the empty initialize
 * call is enough to register headbandMaterial.
 */
object CustomArmorMaterials {
    /**
     * Registered as elementary-staffs:headband when this object is first used. The headband
     * repairs through HeadbandArmor.method_7878, so the material names no ingredient.
     */
    val headbandMaterial: class_6880<class_1741> = class_2378.method_47985(
        class_7923.field_48976,
        class_2960(ElementaryStaffs.modId, "headband"),
        class_1741(
            mapOf(class_1738.class_8051.field_41934 to 1),
            15,
            class_3417.field_14581,
            { class_1856.method_8091() },
            listOf(class_1741.class_9196(class_2960(ElementaryStaffs.modId, "headband"))),
            0f,
            0f
        )
    )

    // Called from onInitialize so the material is registered there.
    fun initialize() {}
}
