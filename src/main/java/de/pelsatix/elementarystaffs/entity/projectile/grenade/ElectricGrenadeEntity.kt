/*
 * A thrown grenade that deals area damage on impact. Each living entity in range, other than
 * method_24921() and those for which method_7325() is true, takes 4 damage. The damage doubles to
 * 8 when the entity carries effect field_5916 or method_5637() is true, and in that case
 * field_5916 is removed. Unless the struck block is one of five listed blocks, the grenade then
 * plays world event 2002 and removes itself; the base hit handler runs in all cases. Construction
 * and ticking match DarkGrenadeEntity: the starting velocity comes from owner.method_5720(), and
 * an extra -0.1 y step is added per tick while method_24828() is false.
 */
package de.pelsatix.elementarystaffs.entity.projectile.grenade

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import net.minecraft.class_1294
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1792
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_239
import net.minecraft.class_243
import net.minecraft.class_3857
import net.minecraft.class_3965

class ElectricGrenadeEntity : class_3857 {
    constructor(type: class_1299<out class_3857>, world: class_1937) : super(type, world)
    constructor(x: Double, y: Double, z: Double, world: class_1937) : super(EntityRegistry.electricGrenade, x, y, z, world)
    constructor(world: class_1937, owner: class_1309) : super(EntityRegistry.electricGrenade, owner, world) {
        val lookVec = owner.method_5720()
        // The starting velocity is the owner's method_5720() vector as it stands.
        this.method_18800(lookVec.field_1352, lookVec.field_1351, lookVec.field_1350)
    }

    override fun method_16942(): class_1792 {
        // The !! throws if grenadeMap lacks an "electric" entry.
        return ElementaryStaffs.grenadeMap["electric"]!!.method_8389()
    }

    override fun method_7488(hitResult: class_239?) {
        val radius = 4
        // A radius of 4 expands the box by 4 horizontally and 2 vertically.
        val box = method_5829().method_1009(radius.toDouble(), radius.toDouble() / 2, radius.toDouble())
        val world: class_1937 = method_37908()
        val entities: List<class_1309?> = world.method_8390(class_1309::class.java, box) { !it.method_7325() }
        if (entities.isNotEmpty()) {
            for (entity in entities) {
                if (entity != null) {
                    // method_24921() is excluded, so it takes no damage here.
                    if (entity != method_24921()) {
                        val distance = method_5739(entity)
                        // 16 is the limit for method_5739 distance from the grenade; it is radius
                        // * 4.
                        if (distance < radius * 4) {
                            // Base damage equals radius, so 4, or 8 when doubled below.
                            var damage = radius.toFloat()
                            // WaterArrowEntity applies field_5916, so a target it hit within that
                            // effect's 200 takes 8 here. Because the effect is removed, a second
                            // grenade finds no field_5916 and, unless method_5637() is true, deals
                            // only 4.
                            if (entity.method_6059(class_1294.field_5916) || entity.method_5637()) {
                                damage *= 2.0f
                                entity.method_6016(class_1294.field_5916)
                            }
                            // Unlike DarkGrenadeEntity, the damage source here is built from this
                            // grenade and method_24921().
                            entity.method_5643(entity.method_48923().method_48815(this, method_24921()), damage)
                        }
                    }
                }
            }
        }
        // A block hit is judged by the block it names; an entity hit names none, so it always splashes.
        val block: class_2248? =
            (hitResult as? class_3965)?.let { world.method_8320(it.method_17777()).method_26204() }
        // When the hit block is one of these five, the event and the removal are skipped, but the
        // damage above has already been applied.
        if (!(block == class_2246.field_10124 || block == class_2246.field_10382 || block == class_2246.field_10164 || block == class_2246.field_10463 || block == class_2246.field_10214)) {
            val pos: class_243 = method_19538().method_1031(0.0, 1.0, 0.0)
            // world event 2002 with the grenade's color
            world.method_20290(2002, class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350), 4886754)
            this.method_31745(class_1297.class_5529.field_26999)
        }
        // This runs for every hit, whichever branch was taken.
        super.method_7488(hitResult)
    }

    override fun method_5773() {
        if (!method_24828()) {
            // Adds the float -0.1 widened to double, about -0.10000000149, to the y velocity
            // before the base tick.
            method_18799(method_18798().method_1031(0.0, (-0.1f).toDouble(), 0.0))
        }
        super.method_5773()
    }
}
