/*
 * On collision the grenade checks for any class_1309 in an inflated box that the method_7325
 * filter keeps. If it finds one, it runs repel, which pushes and damages entities in a wider cube
 * around it. Then, unless it hit one of five listed blocks, it shows particles in its colour and
 * removes itself. The constructors, the item lookup under "wind" and the per-tick downward
 * velocity follow the water grenade line for line, so a change to that shared behaviour has to be
 * made in both.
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
import net.minecraft.class_238
import net.minecraft.class_239
import net.minecraft.class_243
import net.minecraft.class_3532
import net.minecraft.class_3857
import net.minecraft.class_3965

class WindGrenadeEntity : class_3857 {
    constructor(type: class_1299<out class_3857>, world: class_1937) : super(type, world)
    constructor(x: Double, y: Double, z: Double, world: class_1937) : super(
        EntityRegistry.windGrenade,
        x,
        y,
        z,
        world
    )

    constructor(world: class_1937, owner: class_1309) : super(EntityRegistry.windGrenade, owner, world) {
        val lookVec: class_243 = owner.method_5720()
        method_18800(lookVec.field_1352, lookVec.field_1351, lookVec.field_1350)
    }

    override fun method_16942(): class_1792 {
        return ElementaryStaffs.grenadeMap["wind"]!!.method_8389()
    }

    override fun method_7488(hitResult: class_239?) {
        val box: class_238 = method_5829().method_1009(4.0, 2.0, 4.0)
        val livingEntities: List<class_1309?> = method_37908().method_8390(class_1309::class.java, box) { e: class_1309 -> !e.method_7325() }
        // This list only decides whether repel runs at all. Repel builds its own entity list from
        // a different box and uses neither this list nor its method_7325 filter.
        if (livingEntities.isNotEmpty()) {
            repel(method_37908(), this)
        }
        val world = method_37908()
        // A block hit is judged by the block it names; an entity hit names none, so it always splashes.
        val blockAtPos: class_2248? =
            (hitResult as? class_3965)?.let { world.method_8320(it.method_17777()).method_26204() }
        // The particles and removal are skipped for these five blocks, but super.method_7488 still
        // runs for every hit, including entity hits and a null hitResult.
        if (blockAtPos != class_2246.field_10124 && blockAtPos != class_2246.field_10382 && blockAtPos != class_2246.field_10164 &&
            blockAtPos != class_2246.field_10463 && blockAtPos != class_2246.field_10214) {
            // Splash particles in the grenade's colour, then remove the grenade
            val ePos: class_243 = method_19538().method_1031(0.0, 1.0, 0.0)
            method_37908().method_20290(
                2002,
                class_2338.method_49637(ePos.field_1352, ePos.field_1351, ePos.field_1350),
                0xF5F5F5
            )
            method_31745(class_1297.class_5529.field_26999)
        }
        super.method_7488(hitResult)
    }

    /**
     * Repel takes a cube reaching explosionSize + 1 to each side of the entity's position, with
     * each bound floored to a whole number. For example, at x = 10.5 the x bounds are floor(6.5) =
     * 6 and floor(15.5) = 15, a span of 9.
     */
    private fun repel(world: class_1937, spellEntity: class_1297) {
        val explosionSize = 3.0
        val strength = 2.0
        val minX =
            class_3532.method_15357(spellEntity.method_19538().field_1352 - explosionSize - 1.0)
        val maxX =
            class_3532.method_15357(spellEntity.method_19538().field_1352 + explosionSize + 1.0)
        val minY =
            class_3532.method_15357(spellEntity.method_19538().field_1351 - explosionSize - 1.0)
        val maxY =
            class_3532.method_15357(spellEntity.method_19538().field_1351 + explosionSize + 1.0)
        val minZ =
            class_3532.method_15357(spellEntity.method_19538().field_1350 - explosionSize - 1.0)
        val maxZ =
            class_3532.method_15357(spellEntity.method_19538().field_1350 + explosionSize + 1.0)
        val entityList: List<class_1297> = world.method_8335(
            spellEntity, class_238(
                minX.toDouble(),
                minY.toDouble(),
                minZ.toDouble(),
                maxX.toDouble(),
                maxY.toDouble(),
                maxZ.toDouble()
            )
        )
        for (entity in entityList) {
            // Every listed entity except the method_24921 result is pushed and takes 4 damage,
            // regardless of how far it is from the grenade inside the cube.
            if (entity != method_24921()) {
                // Push away from the grenade horizontally
                val entityVector =
                    class_243(
                        spellEntity.method_23317() - entity.method_19538().field_1352,
                        spellEntity.method_23318() - entity.method_19538().field_1351,
                        spellEntity.method_23321() - entity.method_19538().field_1350
                    )
                // The offset from entity to grenade is negated and scaled by strength, and its y
                // part is replaced with 0.0, so the push grows with horizontal distance instead of
                // fading. For example, an entity whose x is 1.5 greater than the grenade's gets
                // +3.0 in x.
                entity.method_5762(-entityVector.field_1352 * strength, 0.0, -entityVector.field_1350 * strength)
                entity.method_5643(entity.method_48923().method_48830(), 4f)
            }
        }
    }

    override fun method_5773() {
        // This adds the same -0.1 per call to the y velocity while method_24828 is false, applied
        // before super.method_5773 runs.
        if (!method_24828()) {
            method_18799(method_18798().method_1031(0.0, (-0.1f).toDouble(), 0.0))
        }
        super.method_5773()
    }
}
