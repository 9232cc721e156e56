/*
 * Using the staff poisons each non-spectator living entity within an enchantment-scaled radius and
 * sprays green effect particles over it. A melee hit poisons the target directly. Both paths give
 * 300 ticks of Poison with amplifier 1 + magicalPower level. Use costs durability only when the
 * area query found someone, while every melee hit costs one point.
 */
package de.pelsatix.elementarystaffs.item.impl

import de.pelsatix.elementarystaffs.item.StaffBase
import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.util.PlayerUtil
import java.awt.Color
import java.util.concurrent.ThreadLocalRandom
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
import net.minecraft.class_2398
import net.minecraft.class_9381

class PoisonStaff : StaffBase(1024, "poison") {
    /**
     * Source of the random particle positions.
     */
    val random: ThreadLocalRandom = ThreadLocalRandom.current()
    override fun method_7836(world: class_1937?, user: class_1657?, hand: class_1268?): class_1271<class_1799?> {
        if (world != null && user != null) {
            // The 5-tick cooldown applies only when staff cooldowns are enabled. It is set even if
            // nobody is in range.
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

            // The query box is a cube half a block beyond the radius, excluding spectators and the
            // user. The exact sphere check comes next.
            val entities =
                world.method_8390(
                    class_1309::class.java,
                    user.method_5829().method_1014(distance + 0.5)
                ) { e -> !e.method_7325() && e != user }
            for (livingEntity in entities) {
                // Skips entities in the box corners that lie outside the true radius.
                if (livingEntity.method_5739(user) > distance) continue
                // 75 * 4 = 300 ticks. The amplifier is already 1 at level 0, so even an
                // unenchanted staff gives Poison II.
                livingEntity.method_6092(
                    class_1293(
                        class_1294.field_5899, 75 * 4,
                        1 + class_1890.method_8225(
                            ElementaryStaffs.magicalPower,
                            user.method_5998(hand)
                        )
                    )
                )
                // Six particles per poisoned entity, within half a block of it horizontally and
                // between one and two blocks above its feet.
                for (i in 0..5) {
                    // Color.green.rgb carries full alpha, giving 0xFF00FF00. The Y speed is 0.4f
                    // widened to double, and X and Z speeds stay 0.
                    world.method_8466(
                        class_9381.method_58256(class_2398.field_11226, Color.green.rgb),
                        false,
                        livingEntity.method_23317() + random.nextFloat() - 0.5,
                        livingEntity.method_23318() + 1 + random.nextFloat(),
                        livingEntity.method_23321() + random.nextFloat() - 0.5,
                        0.0,
                        0.4f.toDouble(),
                        0.0
                    )
                }
            }
            // Swing and durability cost apply only when the query returned anyone.
            if (entities.isNotEmpty()) {
                user.method_6104(hand)
                user.method_5998(hand).method_7970(1, user, PlayerUtil.getSlot(hand!!))
            }
        }
        return super.method_7836(world, user, hand)
    }

    override fun doAttack(player: class_1657, target: class_1297): Boolean {
        if (target is class_1309) {
            // Same duration and amplifier as the area effect, applied only to living targets.
            target.method_6092(
                class_1293(
                    class_1294.field_5899, 75 * 4,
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
