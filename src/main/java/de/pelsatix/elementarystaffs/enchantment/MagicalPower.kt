package de.pelsatix.elementarystaffs.enchantment

import net.minecraft.class_1887

/**
 * Magical Power: its level scales every staff, the headband bonus and the staff entities.
 */
class MagicalPower : class_1887() {
    /**
     * At level 3, the entity multiplier max(1, 3 / 2 + 0.5) is 2.0.
     */
    override fun method_8183(): Int = 3
}
