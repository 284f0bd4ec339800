/*
 * Declares the item tag key sgp:guinea_pig_food; its items come from the tag's JSON data.
 */
package dev.taldera.sgp.registry

import dev.taldera.sgp.SGPMod
import net.minecraft.class_2960
import net.minecraft.class_6862
import net.minecraft.class_7924

object SGPTags {
	val GUINEA_PIG_FOOD = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(SGPMod.MOD_ID, "guinea_pig_food"))
}
