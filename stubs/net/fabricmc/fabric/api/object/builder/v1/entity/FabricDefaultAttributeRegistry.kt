// Stand-in for Fabric API's FabricDefaultAttributeRegistry, not the real one.
package net.fabricmc.fabric.api.`object`.builder.v1.entity

import net.minecraft.class_1299
import net.minecraft.class_5132

object FabricDefaultAttributeRegistry {
	val defaults = HashMap<class_1299<*>, class_5132.class_5133>()

	fun register(type: class_1299<*>, builder: class_5132.class_5133) {
		defaults[type] = builder
	}
}
