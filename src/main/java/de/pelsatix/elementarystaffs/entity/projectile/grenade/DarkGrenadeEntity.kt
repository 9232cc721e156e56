/*
 * A thrown grenade that, on any hit, applies effect field_5919 and 8 damage to each living entity
 * in a box around it, leaving out method_24921() and entities for which method_7325() is true.
 * Unless the struck block is one of five listed blocks, it then plays world event 2002 and removes
 * itself through method_31745. The base hit handler runs after all of this. While method_24828()
 * is false, each tick adds an extra downward step to its velocity before the base tick. The owner
 * constructor also sets the starting velocity from owner.method_5720().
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
import net.minecraft.class_239
import net.minecraft.class_243
import net.minecraft.class_3857
import net.minecraft.class_3965

class DarkGrenadeEntity : class_3857 {
    constructor(type: class_1299<out class_3857>, world: class_1937) : super(type, world)
    constructor(x: Double, y: Double, z: Double, world: class_1937) : super(EntityRegistry.darkGrenade, x, y, z, world)
    constructor(world: class_1937, owner: class_1309) : super(
        EntityRegistry.darkGrenade,
        owner,
        world
    ) {
        // The starting velocity takes the components of owner.method_5720() with no scaling.
        val lookVec = owner.method_5720()
        this.method_18800(lookVec.field_1352, lookVec.field_1351, lookVec.field_1350)
    }

    override fun method_16942(): class_1792 {
        // The !! throws a NullPointerException if grenadeMap has no "dark" entry.
        return ElementaryStaffs.grenadeMap["dark"]!!.method_8389()
    }

    override fun method_7488(hitResult: class_239?) {
        val radius = 4
        // With radius 4 the box grows by 4 on x and z and by 2 on y.
        val box = method_5829().method_1009(radius.toDouble(), radius.toDouble() / 2, radius.toDouble())
        val world: class_1937 = method_37908()
        val entities: List<class_1309?> = world.method_8390(class_1309::class.java, box) { !it.method_7325() }
        if (entities.isNotEmpty()) {
            for (entity in entities) {
                if (entity != null) {
                    // method_24921() is skipped, so it takes neither the effect nor the damage.
                    if (entity != method_24921()) {
                        val distance = method_5739(entity)
                        // The limit is radius * 4 = 16, measured with method_5739 from this
                        // grenade.
                        if (distance < radius * 4) {
                            entity.method_6092(class_1293(class_1294.field_5919, 200, 1))
                            // Each entity in range gets field_5919 for 200 with amplifier 1 and
                            // 8.0 damage. The damage source comes from method_48830, which is
                            // built without passing this grenade or its owner.
                            entity.method_5643(entity.method_48923().method_48830(), 8.0f)
                        }
                    }
                }
            }
        }
        // A block hit is judged by the block it names; an entity hit names none, so it always splashes.
        val block: class_2248? =
            (hitResult as? class_3965)?.let { world.method_8320(it.method_17777()).method_26204() }
        // Both the effect and discard are skipped when the block hit is one of these five.
        if (!(block == class_2246.field_10124 || block == class_2246.field_10382 || block == class_2246.field_10164 || block == class_2246.field_10463 || block == class_2246.field_10214)) {
            // The event is placed one block above the grenade's position and converted to block
            // coordinates by method_49637.
            val pos: class_243 = method_19538().method_1031(0.0, 1.0, 0.0)
            // world event 2002 with the grenade's color
            world.method_20290(2002, class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350), 9830400)
            this.method_31745(class_1297.class_5529.field_26999)
        }
        // This runs in every case, after the area damage. That damage is applied even when the hit
        // block is one of the five.
        super.method_7488(hitResult)
    }

    override fun method_5773() {
        if (!method_24828()) {
            method_18799(method_18798().method_1031(0.0, (-0.1f).toDouble(), 0.0))
        }
        super.method_5773()
    }
}
