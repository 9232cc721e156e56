/*
 * Builds an in-game settings screen for the mod's options with Cloth Config and registers this
 * object with AutoConfig. open creates the builder, one general category and its entries. Each
 * entry starts from ConfigManager.config and writes back through its save consumer, and the saving
 * runnable then persists that config. The three lateinit fields are replaced on every open call
 * and are unset before the first call.
 */
package de.pelsatix.elementarystaffs.entry

import de.pelsatix.elementarystaffs.config.manager.ConfigManager

import me.shedaniel.autoconfig.AutoConfig
import me.shedaniel.autoconfig.ConfigData
import me.shedaniel.autoconfig.annotation.Config
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer
import me.shedaniel.clothconfig2.api.ConfigBuilder
import me.shedaniel.clothconfig2.api.ConfigCategory
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder

import net.minecraft.class_2561
import net.minecraft.class_437

@Config(name = "elementary-staffs")
object ClothApiIntegration : ConfigData {
	lateinit var builder: ConfigBuilder
	lateinit var general: ConfigCategory
	lateinit var entryBuilder: ConfigEntryBuilder
	fun open(parent: class_437?): class_437 {
		builder = ConfigBuilder.create().setParentScreen(parent).setTitle(class_2561.method_43471("title.elementary-staffs.config"))
		// Writes the live config, after every entry has handed its value on.
		builder.setSavingRunnable {
			ConfigManager.config.save()
		}
		general = builder.getOrCreateCategory(class_2561.method_43471("category.elementary-staffs.general"))
		entryBuilder = builder.entryBuilder()
		val config = ConfigManager.config
		val dungeonLootToggle = entryBuilder.startBooleanToggle(
			class_2561.method_43471("option.elementary-staffs.dungeonloot"),
			config.dungeonLoot()
		).setDefaultValue(true).setTooltip(class_2561.method_43471("option.elementary-staffs.dungeonloot.tooltip"))
			.setSaveConsumer { config.dungeonLoot(it) }.build()
		general.addEntry(
			dungeonLootToggle
		)
		// Has no default value, unlike the two toggles, so it offers no reset to a default list.
		val blacklistList = entryBuilder.startStrList(
			class_2561.method_43471("option.elementary-staffs.blacklisted-modids"),
			config.blacklistedModIds()
		).setTooltip(class_2561.method_43471("option.elementary-staffs.blacklisted-modids.tooltip")).setSaveConsumer { blacklist: List<String> ->
			config.blacklistedModIds().apply {
				clear()
				addAll(blacklist)
			}
		}.build()
		general.addEntry(
			blacklistList
		)
		val cooldownToggle = entryBuilder.startBooleanToggle(
			class_2561.method_43471("option.elementary-staffs.cooldown"),
			config.cooldownStaffs()
		).setDefaultValue(false).setTooltip(class_2561.method_43471("option.elementary-staffs.cooldown.tooltip"))
			.setSaveConsumer { config.cooldownStaffs(it); config.cooldownGrenades(it) }.build()
		general.addEntry(cooldownToggle)
		return builder.build()
	}

	// Registers the config with a Gson serializer and returns the loaded instance
	fun init() = let {
		// Registration has to come before getConfigHolder, which AutoConfig rejects for an
		// unregistered class.
		AutoConfig.register(ClothApiIntegration::class.java) { config: Config, clazz: Class<ClothApiIntegration> ->
			GsonConfigSerializer(config, clazz)
		}
		AutoConfig.getConfigHolder(ClothApiIntegration::class.java).config
	}

}
