/*
 * Holds a single registry key, the id magical_power in the mod's namespace within registry
 * field_41265, typed to class_1887 entries.
 */
package de.pelsatix.elementarystaffs.enchantment

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import net.minecraft.class_1887
import net.minecraft.class_2960
import net.minecraft.class_5321
import net.minecraft.class_7924

object CustomEnchantments {
    val magicalPower: class_5321<class_1887> =
        class_5321.method_29179(class_7924.field_41265, class_2960(ElementaryStaffs.modId, "magical_power"))
}
