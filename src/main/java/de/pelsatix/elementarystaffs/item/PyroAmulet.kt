/*
 * Item that stacks to 1 with max damage 100 and can be held in use continuously: method_7836
 * starts the use, method_7881 allows up to 72000 ticks, and method_7878 accepts the "fire" essence
 * item as ingredient.
 */
package de.pelsatix.elementarystaffs.item

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1839
import net.minecraft.class_1937

class PyroAmulet : class_1792(class_1793().method_7889(1).method_7895(100).method_24359()) {

    override fun method_7853(stack: class_1799?): class_1839 = class_1839.field_8949

    override fun method_7881(stack: class_1799?) = 72000

    override fun method_7878(stack: class_1799?, ingredient: class_1799?): Boolean {
        return (ElementaryStaffs.essenceMap["fire"] == ingredient?.method_7909())
    }

    /**
     * user!! throws if no player is given; the stack in hand is passed back unchanged through
     * method_22428.
     */
    override fun method_7836(world: class_1937?, user: class_1657?, hand: class_1268?): class_1271<class_1799?> {
        val itemStack = user!!.method_5998(hand)

        user.method_6019(hand)

        return class_1271.method_22428(itemStack)
    }
}
