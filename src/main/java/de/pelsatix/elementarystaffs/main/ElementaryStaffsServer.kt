/*
 * Dedicated-server initializer, marked server-only, whose empty onInitializeServer does no setup.
 */
package de.pelsatix.elementarystaffs.main

import net.fabricmc.api.DedicatedServerModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(value= EnvType.SERVER)
class ElementaryStaffsServer : DedicatedServerModInitializer {

    override fun onInitializeServer() {

    }

}
