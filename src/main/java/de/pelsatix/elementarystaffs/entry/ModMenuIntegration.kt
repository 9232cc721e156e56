/*
 * Gives Mod Menu a factory that opens the settings screen, with Mod Menu's current screen as its
 * parent.
 */
package de.pelsatix.elementarystaffs.entry

import com.terraformersmc.modmenu.api.ConfigScreenFactory
import com.terraformersmc.modmenu.api.ModMenuApi

class ModMenuIntegration : ModMenuApi {
	override fun getModConfigScreenFactory(): ConfigScreenFactory<*> {
		return ConfigScreenFactory {
			ClothApiIntegration.open(it)
		}
	}
}
