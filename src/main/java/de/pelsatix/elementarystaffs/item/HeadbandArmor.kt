/*
 * Armor item that stacks to 1 with max damage 150, built on ElementaryStaffs.headbandMaterial, and
 * accepted ingredient is only the item stored under "fire" in essenceMap.
 */
package de.pelsatix.elementarystaffs.item

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import net.minecraft.class_1738
import net.minecraft.class_1792
import net.minecraft.class_1799

class HeadbandArmor : class_1738(
    ElementaryStaffs.headbandMaterial,
    class_8051.field_41934,
    class_1792.class_1793().method_7889(1).method_7895(150)
) {

    override fun method_7878(stack: class_1799?, ingredient: class_1799?): Boolean {
        return (ElementaryStaffs.essenceMap["fire"] == ingredient?.method_7909())
    }
}
