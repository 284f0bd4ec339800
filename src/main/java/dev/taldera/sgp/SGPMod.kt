/*
 * Mod entrypoint: initializing loads SGPEntities, which registers the guinea pig type and
 * attributes.
 */
package dev.taldera.sgp

import dev.taldera.sgp.registry.SGPEntities
import net.fabricmc.api.ModInitializer

class SGPMod : ModInitializer {
	override fun onInitialize() {
		SGPEntities.register()
	}

	companion object {
		const val MOD_ID = "sgp"
	}
}
