/*
 * Defines a thrown grenade that, on collision, sets nearby living, non-spectating entities other
 * than its owner on fire. It then plays a coloured splash event and removes itself, unless the hit
 * block is one of five listed blocks. Built from an owner, it flies along the owner's look
 * direction. Each tick while airborne it gains extra downward speed, and the item it shows comes
 * from the shared grenade map.
 */
package de.pelsatix.elementarystaffs.entity.projectile.grenade

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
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

class FireGrenadeEntity : class_3857 {
    constructor(entityType: class_1299<out class_3857>, world: class_1937) : super(entityType, world) {}
    constructor(x: Double, y: Double, z: Double, world: class_1937) : super(EntityRegistry.fireGrenade, x, y, z, world) {}
    constructor(world: class_1937, owner: class_1309): super(EntityRegistry.fireGrenade, owner, world) {
        val lookVec = owner.method_5720()
        // The look vector has length 1, so the grenade starts at one block per tick where the
        // owner faces, replacing any velocity set by the superclass constructor.
        method_18800(lookVec.field_1352, lookVec.field_1351, lookVec.field_1350)
    }

    override fun method_16942(): class_1792 {
        // Throws if the map has no "fire" entry, so the map must be filled before any fire grenade
        // asks for its item.
        return ElementaryStaffs.grenadeMap["fire"]!!.method_8389()
    }

    /**
     * Affects living, non-spectating entities inside the grenade's box grown by 4, 2, 4 (excluding
     * the owner), then checks the block hit.
     */
    override fun method_7488(hitResult: class_239?) {
        val box = method_5829()
        val area = box.method_1009(4.0, 2.0, 4.0)

        val iter = method_37908().method_8390(class_1309::class.java, area) {livingEntity: class_1309 -> !livingEntity.method_7325()}.iterator()

        while (iter.hasNext()) {
            val entity = iter.next()
            if (entity!= null && entity != this.method_24921()) {
                // The distance is quartered before the test: an entity 6 blocks away gives 1.5,
                // which is under 4, so it burns; only a raw distance of 16 or more is skipped.
                var distance = method_5739(entity)
                distance /= 4.0f
                if (distance < 4.0f) {
                    // Burn time is given in seconds, here 8.
                    entity.method_5639(8)
                }
            }
        }

        // A block hit is judged by the block it names; an entity hit names none, so it always splashes.
        val blockState =
            (hitResult as? class_3965)?.let { method_37908().method_8320(it.method_17777()) }

        val block: class_2248? = blockState?.method_26204()
        // A null block, from an entity hit, differs from all five and passes; a hit on any listed
        // block skips both splash and removal.
        if (block != class_2246.field_10124 && block != class_2246.field_10382 && block != class_2246.field_10164 && block != class_2246.field_10463 && block != class_2246.field_10214) {
            val pos = method_19538().method_1031(0.0, 1.0, 0.0)
            // Splash particles in the grenade's colour, then remove the grenade
            method_37908().method_20290(2002, class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350), 16214528)
            method_31745(class_1297.class_5529.field_26999)
        }


        // Called last, so the superclass collision handling runs whether or not the grenade was
        // just removed.
        super.method_7488(hitResult)
    }

    override fun method_5773() {
        if (!this.method_24828())
        {
            // Subtracts 0.1 from vertical speed before the superclass tick, on top of its own
            // fall; five airborne ticks add 0.5 downward before any drag.
            this.method_18799(this.method_18798().method_1031(0.0, (-0.1f).toDouble(), 0.0))
        }
        super.method_5773()
    }
}
