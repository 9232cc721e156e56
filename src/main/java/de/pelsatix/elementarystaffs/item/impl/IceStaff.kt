/*
 * Using the staff slows every non-spectator living entity within an enchantment-scaled radius of
 * the user and triggers a world event at each. Hitting with it applies a longer, stronger
 * Slowness. Potency follows the magicalPower level of the held stack. Swing and durability cost on
 * use depend on the area query returning anyone.
 */
package de.pelsatix.elementarystaffs.item.impl

import de.pelsatix.elementarystaffs.item.StaffBase
import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.util.PlayerUtil
import kotlin.math.max
import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1297
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1890
import net.minecraft.class_1937

class IceStaff : StaffBase(1024, "ice") {
    override fun method_7836(world: class_1937?, user: class_1657?, hand: class_1268?): class_1271<class_1799?> {
        if (world != null && user != null) {
            // The 5-tick cooldown applies only when the config enables it. It is set whether or
            // not anyone is in range.
            if (ElementaryStaffs.config.cooldownStaffs()) user.method_7357().method_7906(this, 5);

            // Level 0 gives 0.5, which is lifted to 1.0. Level 3 gives 1.5 + 0.5 = 2.0.
            val enchantMultiplier =
                max(
                    1.0f,
                    (class_1890.method_8225(
                        ElementaryStaffs.magicalPower,
                        user.method_5998(hand)
                    ).toFloat() / 2.0f + 0.5f)
                )


            // This is 6.5 blocks unenchanted and 7.0 at level 3.
            val distance = 6.0 + 0.5 * enchantMultiplier // The maximum distance for the potion effect
            // The query box is a cube half a block wider than the radius, and the distanceTo check
            // below trims it to a sphere. The filter drops spectators and the user.
            val entities =
                world.method_8390(
                    class_1309::class.java,
                    user.method_5829().method_1014(distance + 0.5)
                ) { e -> !e.method_7325() && e != user }
            for (livingEntity in entities) {
                if (livingEntity.method_5739(user) > distance) continue
                // Gives 70 ticks of Slowness with an amplifier equal to the raw level, so level 0
                // gives the weakest step.
                livingEntity.method_6092(
                    class_1293(
                        class_1294.field_5909, 70,
                        class_1890.method_8225(
                            ElementaryStaffs.magicalPower,
                            user.method_5998(hand)
                        )
                    )
                )
                // Fired at the block position of each affected entity.
                world.method_20290(2002, livingEntity.method_24515(), 16119285)
            }
            // Swing and durability cost happen only when the query returned at least one entity.
            // With nobody nearby, the use costs nothing beyond the cooldown.
            if (entities.isNotEmpty()) {
                user.method_6104(hand)
                user.method_5998(hand).method_7970(1, user, PlayerUtil.getSlot(hand!!))
            }
        }
        return super.method_7836(world, user, hand)
    }

    override fun doAttack(player: class_1657, target: class_1297): Boolean {
        if (target is class_1309) {
            // Gives 230 ticks with amplifier 1 + level, one step stronger than the area effect at
            // the same level.
            target.method_6092(
                class_1293(
                    class_1294.field_5909, 230,
                    1 + class_1890.method_8225(
                        ElementaryStaffs.magicalPower,
                        player.method_5998(class_1268.field_5808)
                    )
                )
            )
        }
        // Charged on every hit, whether or not the target is living.
        player.method_5998(class_1268.field_5808).method_7970(1, player, PlayerUtil.getSlot(class_1268.field_5808))
        return super.doAttack(player, target)
    }
}
