/*
 * Abstract base for staff items: each stacks to 1, takes its max damage from the constructor, and
 * accepts the essenceMap item stored under its essence key as ingredient.
 */
package de.pelsatix.elementarystaffs.item

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import net.minecraft.class_1297
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799

abstract class StaffBase(maxDamage: Int, val essence: String) :
    class_1792(class_1793().method_7889(1).method_7895(maxDamage)) {

    /**
     * Returns true without doing anything; subclasses may override it to give the staff an attack.
     */
    open fun doAttack(player: class_1657, target: class_1297): Boolean {
        return true
    }

    override fun method_7878(stack: class_1799?, ingredient: class_1799?): Boolean {
        return (ElementaryStaffs.essenceMap[essence]) == ingredient?.method_7909()
    }
}
