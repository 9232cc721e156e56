/*
 * On collision the grenade applies an effect and damage to nearby class_1309 entities, then shows
 * particles and removes itself unless it hit one of five listed blocks. While method_24828 is
 * false, each tick it also adds downward velocity. The owner constructor passes the owner's
 * method_5720 vector to method_18800, so the throw follows that vector. method_16942 links the
 * entity to the item stored under "water" in ElementaryStaffs.grenadeMap.
 */
package de.pelsatix.elementarystaffs.entity.projectile.grenade

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1792
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_238
import net.minecraft.class_239
import net.minecraft.class_243
import net.minecraft.class_3857
import net.minecraft.class_3965

class WaterGrenadeEntity : class_3857 {
    constructor(type: class_1299<out class_3857>, world: class_1937) : super(type, world)
    constructor(x: Double, y: Double, z: Double, world: class_1937) : super(
        EntityRegistry.waterGrenade,
        x,
        y,
        z,
        world
    )

    constructor(world: class_1937, owner: class_1309) : super(EntityRegistry.waterGrenade, owner, world) {
        val lookVec: class_243 = owner.method_5720()
        method_18800(lookVec.field_1352, lookVec.field_1351, lookVec.field_1350)
    }

    /**
     * This throws NullPointerException if grenadeMap has no "water" entry when it is called.
     */
    override fun method_16942(): class_1792 {
        return ElementaryStaffs.grenadeMap["water"]!!.method_8389()
    }

    override fun method_7488(hitResult: class_239?) {
        val box: class_238 = method_5829().method_1009(4.0, 2.0, 4.0)
        // Entities for which method_7325 is true are dropped here, so they get neither the effect
        // nor any damage.
        val livingEntities: List<class_1309?> = method_37908().method_8390(class_1309::class.java, box) { e: class_1309 -> !e.method_7325() }
        if (livingEntities.isNotEmpty()) {
            for (e in livingEntities) {
                if (e != null) {
                    val dist = method_5739(e)
                    // Entities whose method_5739 value is 16 or more skip the effect and
                    // method_5646, but they can still be damaged below.
                    if (dist < 16) {
                        e.method_6092(class_1293(class_1294.field_5916, 200, 0))
                        e.method_5646()
                    }
                    // The entity returned by method_24921 takes no damage here, though it can
                    // still receive the effect above. Every other entity takes 8, or 16 when its
                    // method_5753 is true.
                    if (e != method_24921()) {
                        var dmg = 8.0f
                        if (e.method_5753()) dmg = 16.0f
                        e.method_5643(e.method_48923().method_48830(), dmg)
                    }
                }
            }
        }
        val world = method_37908()
        // A block hit is judged by the block it names; an entity hit names none, so it always splashes.
        val blockAtPos: class_2248? =
            (hitResult as? class_3965)?.let { world.method_8320(it.method_17777()).method_26204() }
        // Hits on one of these five blocks skip the splash and removal and go straight to the parent
        // handler.
        if (blockAtPos != class_2246.field_10124 && blockAtPos != class_2246.field_10382 && blockAtPos != class_2246.field_10164 &&
            blockAtPos != class_2246.field_10463 && blockAtPos != class_2246.field_10214) {
            // Splash particles in the grenade's colour, then remove the grenade
            val ePos: class_243 = method_19538().method_1031(0.0, 1.0, 0.0)
            method_37908().method_20290(
                2002,
                class_2338.method_49637(ePos.field_1352, ePos.field_1351, ePos.field_1350),
                0x3F76E4
            )
            method_31745(class_1297.class_5529.field_26999)
        }
        super.method_7488(hitResult)
    }

    override fun method_5773() {
        // The -0.1 is added to the y component on every call while method_24828 is false, so the
        // fall speeds up. For example, three such calls leave the y velocity 0.3 lower than
        // before, not counting whatever super.method_5773 changes.
        if (!method_24828()) {
            method_18799(method_18798().method_1031(0.0, (-0.1f).toDouble(), 0.0))
        }
        super.method_5773()
    }
}
