/*
 * Throwable item that is charged by holding use and thrown on release. method_7836 starts the use,
 * method_7881 caps it at 72000 ticks, and method_7840 turns the ticks held into a strength that
 * scales the projectile's velocity. The projectile class comes from clazz by reflection, and a
 * cooldown is added only when the config flag is set.
 */
package de.pelsatix.elementarystaffs.item

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1839
import net.minecraft.class_1937
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3857
import kotlin.ranges.coerceAtMost

class GrenadeBase<out T : Class<out class_3857>>(val clazz: T) : class_1792(class_1793().method_7889(32)) {
    override fun method_7853(stack: class_1799?): class_1839 {
        return class_1839.field_8953
    }

    /**
     * Only starts the use and returns the held stack; the projectile is made when use stops, in
     * method_7840.
     */
    override fun method_7836(
        world: class_1937?,
        user: class_1657?,
        hand: class_1268?
    ): class_1271<class_1799?> {
        val itemStack = user?.method_5998(hand)

        user?.method_6019(hand)

        return class_1271.method_22428(itemStack)
    }

    override fun method_7840(stack: class_1799?, world: class_1937?, user: class_1309?, remainingUseTicks: Int) {
        // Remaining ticks count down from method_7881's 72000, so holding for 25 ticks gives 72000
        // - 24975 = 25.
        val timeUsed = 72000 - remainingUseTicks

        // clazz needs a public constructor taking (class_1937, class_1309), or getConstructor
        // throws on each release.
        val con = clazz.getConstructor(class_1937::class.java, class_1309::class.java)
        val entity = con.newInstance(world, user)

        // Throw strength grows with how long the item was held
        val strength = timeUsed * 100 / 50

        // strength is timeUsed * 2 in integer math, with no cap: 25 ticks gives 50, which halves
        // the velocity below, and 50 ticks gives 100, which leaves it as the constructor set it.
        if (ElementaryStaffs.config.cooldownGrenades() && user is class_1657)
            // Cooldown is 15 * strength * 0.03 ticks, capped at 50: strength 50 gives 22 ticks,
            // 112 or more gives 50.
            user.method_7357().method_7906(this.method_8389(), ((15 * strength * 0.03).toInt()).coerceAtMost(50))

        // Scales whatever velocity the constructor set by strength / 100.
        entity.method_18800(
            entity.method_18798().field_1352 * strength / 100,
            entity.method_18798().field_1351 * strength / 100,
            entity.method_18798().field_1350 * strength / 100
        )
        // The entity is spawned before the sound; the sound is then placed at the user's position,
        // so user must not be null here.
        world?.method_8649(entity)
        world?.method_8486(
            user!!.method_23317(),
            user.method_23318(),
            user.method_23321(),
            class_3417.field_14910,
            class_3419.field_15248,
            1.0F,
            1.0F,
            true
        )

        if (user is class_1657 && !user.method_7337())
            // Removes one item from the grenade stack in use, in either hand; creative players keep it.
            stack?.method_7934(1)
        // The stack is shrunk before super runs, so super sees the reduced stack.
        super.method_7840(stack, world, user, remainingUseTicks)
    }

    /**
     * Must match the 72000 in method_7840, because timeUsed is derived by subtracting from it.
     */
    override fun method_7881(stack: class_1799?): Int {
        return 72000
    }
}
