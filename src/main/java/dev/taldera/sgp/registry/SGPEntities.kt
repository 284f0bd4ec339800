/*
 * Registers the guinea pig entity type as sgp:guinea_pig with a 0.5 by 0.5 size when the object is
 * first accessed. register() then adds its default attributes from
 * GuineaPigEntity.createAttributes().
 */
package dev.taldera.sgp.registry

import dev.taldera.sgp.SGPMod
import dev.taldera.sgp.entity.GuineaPigEntity
import net.fabricmc.fabric.api.`object`.builder.v1.entity.FabricDefaultAttributeRegistry
import net.minecraft.class_1299
import net.minecraft.class_1311
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

object SGPEntities {
	val GUINEA_PIG = class_2378.method_10230(
		class_7923.field_41177,
		class_2960.method_60655(SGPMod.MOD_ID, "guinea_pig"),
		class_1299.class_1300.method_5903(::GuineaPigEntity, class_1311.field_6294).method_17687(0.5f, 0.5f).method_5905("guinea_pig")
	)

	/**
	 * Accessing GUINEA_PIG here first triggers the object's initialization, so the type exists
	 * before its attributes are registered.
	 */
	fun register() {
		FabricDefaultAttributeRegistry.register(GUINEA_PIG, GuineaPigEntity.createAttributes())
	}
}
