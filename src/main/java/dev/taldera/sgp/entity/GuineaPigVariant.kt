/*
 * Lists seven coat variants with integer ids and texture names, serialized by enum name, and maps
 * an id back to a variant through a lookup that class_7995.method_47914 builds from those ids.
 */
package dev.taldera.sgp.entity

import net.minecraft.class_3542
import net.minecraft.class_7995
import java.util.function.IntFunction

enum class GuineaPigVariant(val id: Int, val texture: String) : class_3542 {
	BLACK(0, "black"),
	CHOCOLATE(1, "chocolate"),
	CLASSIC(2, "classic"),
	CREAM(3, "cream"),
	DUTCH(4, "dutch"),
	GOLDEN(5, "golden"),
	WHITE(6, "white");

	override fun method_15434(): String {
		return name
	}

	companion object {
		private val byId: IntFunction<GuineaPigVariant> = class_7995.method_47914(
			GuineaPigVariant::id,
			GuineaPigVariant.entries.toTypedArray(),
			class_7995.class_7996.field_41666
		)

		fun byIndex(index: Int): GuineaPigVariant? {
			return byId.apply(index)
		}
	}
}
