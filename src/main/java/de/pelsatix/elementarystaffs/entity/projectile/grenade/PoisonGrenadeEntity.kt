/*
 * Defines a thrown grenade that poisons nearby living, non-spectating entities other than its
 * owner when it collides. It then shows a coloured splash and removes itself unless the hit block
 * is one of five listed blocks. A grenade built from an owner flies along that owner's look
 * direction. While not on the ground each tick makes it fall faster, and the item it displays is
 * looked up as "poison" in the grenade map.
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
import net.minecraft.class_3857
import net.minecraft.class_3965

class PoisonGrenadeEntity : class_3857 {
    constructor(entityType: class_1299<out class_3857>, world: class_1937) : super(entityType, world) {}
    constructor(x: Double, y: Double, z: Double, world: class_1937) : super(EntityRegistry.poisonGrenade, x, y, z, world) {}
    constructor(world: class_1937, owner: class_1309) : super(EntityRegistry.poisonGrenade, owner, world) {
        val lookVec = owner.method_5720()
        // The unit look vector sets a starting speed of one block per tick, overwriting the
        // superclass constructor's velocity.
        method_18800(lookVec.field_1352, lookVec.field_1351, lookVec.field_1350)
    }

    override fun method_16942(): class_1792 {
        // The non-null assertion fails if no "poison" grenade is registered in the map.
        return ElementaryStaffs.grenadeMap["poison"]!!.method_8389()
    }

    /**
     * Scans the bounding box expanded 4 blocks on x and z and 2 on y, applies the effect to all
     * found but the owner, and then handles the block check.
     */
    override fun method_7488(hitResult: class_239?) {
        val box = method_5829()
        val area = box.method_1009(4.0, 2.0, 4.0)

        val iter = method_37908().method_8390(class_1309::class.java, area) {livingEntity: class_1309 -> !livingEntity.method_7325()}.iterator()

        while (iter.hasNext()) {
            val entity = iter.next()
            if (entity!= null && entity != this.method_24921()) {
                var distance = method_5739(entity)
                // Raw distances under 16 pass once quartered; 12 blocks gives 3 and is affected.
                distance /= 4.0f
                if (distance < 4.0f) {
                    // The effect lasts 400 ticks, 20 seconds, at amplifier 0, which is level I; no
                    // direct damage is dealt.
                    entity.method_6092(class_1293(class_1294.field_5899, 400, 0))
                }
            }
        }

        // A block hit is judged by the block it names; an entity hit names none, so it always splashes.
        val blockState =
            (hitResult as? class_3965)?.let { method_37908().method_8320(it.method_17777()) }
        val block: class_2248? = blockState?.method_26204()
        // A null block from an entity hit passes; any of the five listed blocks skips the splash
        // and removal.
        if (block != class_2246.field_10124 && block != class_2246.field_10382 && block != class_2246.field_10164 && block != class_2246.field_10463 && block != class_2246.field_10214) {
            val pos = method_19538().method_1031(0.0, 1.0, 0.0)
            // Splash particles in the grenade's colour, then remove the grenade
            method_37908().method_20290(2002, class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350), 8355584)
            method_31745(class_1297.class_5529.field_26999)
        }
        // Called even after removal, so superclass collision handling always runs.
        super.method_7488(hitResult)
    }

    override fun method_5773() {
        if (!this.method_24828())
        {
            // Adds 0.1 of downward speed per airborne tick before the superclass tick.
            this.method_18799(this.method_18798().method_1031(0.0, (-0.1f).toDouble(), 0.0))
        }
        super.method_5773()
    }
}
