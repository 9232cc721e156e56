/*
 * Checks the JSON5 config file and the Mod Menu screen against ElementaryStaffs.config. Both tests
 * change the shared ConfigManager.config and call restore from a finally block, so later tests see
 * the defaults again. Expected file contents are compared as parsed Gson trees, so key order and
 * whitespace in the written file do not matter.
 */
package de.pelsatix.elementarystaffs

import com.google.gson.JsonParser
import com.terraformersmc.modmenu.api.ModMenuApi
import de.pelsatix.elementarystaffs.config.ElementaryStaffsConfig
import de.pelsatix.elementarystaffs.config.manager.ConfigManager
import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import java.nio.file.Files
import me.shedaniel.clothconfig2.gui.ClothConfigScreen
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry
import me.shedaniel.clothconfig2.gui.entries.StringListListEntry
import net.fabricmc.loader.api.FabricLoader
import net.fabricmc.loader.impl.FabricLoaderImpl
import net.minecraft.class_2561
import net.minecraft.class_437
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class ConfigTest {
    init { TestHost.start() }

    private val file = FabricLoader.getInstance().getConfigDir().resolve("elementary-staffs.json5")

    private fun json(text: String) = JsonParser.parseString(text)

    /**
     * Builds the expected file. magicalPowerEnchantment is true in every case here, and one flag
     * sets both cooldown keys, which covers all the files these tests expect.
     */
    private fun fileJson(dungeonLoot: Boolean, cooldown: Boolean, blacklist: String) = json(
        """{"dungeonLoot":$dungeonLoot,"magicalPowerEnchantment":true,"cooldownStaffs":$cooldown,"cooldownGrenades":$cooldown,"blacklistedModIds":[$blacklist]}""")

    /**
     * The order is dungeonLoot, magicalPowerEnchantment, cooldownStaffs, cooldownGrenades,
     * blacklistedModIds. The expected lists below follow that order.
     */
    private fun values() = ElementaryStaffs.config.run {
        listOf(dungeonLoot(), magicalPowerEnchantment(), cooldownStaffs(), cooldownGrenades(), blacklistedModIds())
    }

    private fun restore() = ConfigManager.config.run {
        // These values match the defaults the first test finds written to a freshly created file.
        dungeonLoot(true); magicalPowerEnchantment(true); cooldownStaffs(false); cooldownGrenades(false); blacklistedModIds(ArrayList())
    }

    @Test
    fun `config file is created with the defaults when missing, and values in it are read back`() {
        try {
            // Files.delete throws when the path is absent, so the config file must already exist
            // at this point.
            Files.delete(file)
            ElementaryStaffsConfig.createAndLoad()
            assertEquals(fileJson(true, false, ""), json(Files.readString(file)))

            // The text uses unquoted keys, which strict JSON rejects, and leaves out two keys. The
            // read-back expects the omitted magicalPowerEnchantment as true and cooldownStaffs as
            // false.
            Files.writeString(file, "{ dungeonLoot: false, cooldownGrenades: true, blacklistedModIds: [\"create\"] }")
            ConfigManager.config.load()
            assertEquals(listOf(false, true, false, true, listOf("create")), values())
        } finally {
            restore()
        }
    }

    @Test
    fun `config screen from the modmenu entrypoint starts from the live values and saves the edits`() {
        try {
            ConfigManager.config.run { dungeonLoot(false); blacklistedModIds(arrayListOf("minecraft")); cooldownStaffs(true); cooldownGrenades(true) }
            val parent = class_437(class_2561.method_43471("modmenu.title"))
            val api = FabricLoaderImpl.INSTANCE.getEntrypoints("modmenu", ModMenuApi::class.java).single()
            val screen = api.getModConfigScreenFactory().create(parent) as ClothConfigScreen
            assertSame(parent, screen.getParent())
            val entries = screen.getEntries()
            // The screen shows three entries in this order: dungeon loot, the blacklist, and one
            // cooldown toggle that reads true. The casts and edits below rely on that indexing.
            assertEquals(listOf(false, listOf("minecraft"), true), entries.map { it.getValue() })

            (entries[0] as BooleanListEntry).setValue(true)
            (entries[1] as StringListListEntry).setValue(listOf("create", "botania"))
            (entries[2] as BooleanListEntry).setValue(false)
            // The list object is taken before saving so the assertion after save can check that
            // the same list instance is still held.
            val live = ElementaryStaffs.config.blacklistedModIds()
            screen.save()
            // Setting entries[2] to false turns both cooldownStaffs and cooldownGrenades false, so
            // the single toggle drives two values.
            assertEquals(listOf(true, true, false, false, listOf("create", "botania")), values())
            assertSame(live, ElementaryStaffs.config.blacklistedModIds())
            assertEquals(fileJson(true, false, "\"create\",\"botania\""), json(Files.readString(file)))
        } finally {
            restore()
        }
    }
}
