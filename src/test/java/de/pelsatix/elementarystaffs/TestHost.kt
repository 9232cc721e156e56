package de.pelsatix.elementarystaffs

import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import java.nio.file.Files
import net.fabricmc.api.EnvType
import net.fabricmc.loader.impl.FabricLoaderImpl
import net.minecraft.class_1268
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

/**
 * Plays the host's part: starts the mod through the stand-in loader (mixins applied by the agent
 * Surefire passes), with the game folder in a temporary directory, and sets up worlds.
 */
object TestHost {
    init {
        // Set in the object's initializer, so it is in place before start() first launches; each
        // JVM gets a fresh temporary game folder, not deleted here.
        System.setProperty("fabric.gameDir", Files.createTempDirectory("elementary-staffs-game").toString())
    }

    fun start(side: EnvType = EnvType.CLIENT) = FabricLoaderImpl.INSTANCE.launch(side)

    fun <T> registered(registry: class_2378<T>, path: String): T =
        registry.method_10223(class_2960(ElementaryStaffs.modId, path))!!

    fun item(path: String): class_1792 = registered(class_7923.field_41178, path)

    fun stack(path: String, magicalPower: Int = 0): class_1799 = class_1799(item(path)).also {
        // Zero or a negative power leaves the stack without the enchantment.
        if (magicalPower > 0) it.method_7978(ElementaryStaffs.magicalPower, magicalPower)
    }

    /** A player at (0.5, 64, 0.5) in a new world, looking along +z, holding [held] in the main hand. */
    fun player(held: class_1799? = null, world: class_1937 = class_1937()): class_1657 {
        start()
        val player = class_1657(world)
        player.method_5814(0.5, 64.0, 0.5)
        if (held != null) player.method_6122(class_1268.field_5808, held)
        world.method_8649(player)
        return player
    }

    fun target(world: class_1937, x: Double, y: Double, z: Double): class_1309 =
        class_1309(world).also { it.method_5814(x, y, z); world.method_8649(it) }

    fun tick(world: class_1937, times: Int) = repeat(times) { world.tick() }
}
