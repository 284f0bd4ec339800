// Stand-in for Minecraft 1.21.1 (intermediary names), not the real game: only what the sgp mod calls.
package net.minecraft

import com.google.gson.JsonParser
import java.util.function.IntFunction

open class class_1937(val field_9236: Boolean) {
	private val random = class_5819()
	val statuses = ArrayList<Byte>()

	fun method_8608() = field_9236
	fun method_8409() = random
	/**
	 * Statuses are recorded in a list here instead of being sent to clients.
	 */
	fun method_8421(entity: class_1297, status: Byte) { statuses.add(status) }
}

interface class_5425 {
	fun method_30771(entity: class_1297)
	fun method_8409(): class_5819
}

class class_3218 : class_1937(false), class_5425 {
	val entities = ArrayList<class_1297>()
	override fun method_30771(entity: class_1297) { entities.add(entity) }
}

class class_5819 : java.util.Random() {
	fun method_43048(bound: Int) = nextInt(bound)
	fun method_43056() = nextBoolean()
}

object class_156 {
	fun <T> method_27173(array: Array<T>, random: class_5819) = array[random.method_43048(array.size)]
}

object class_7995 {
	fun <T> method_47914(id: (T) -> Int, values: Array<T>, outOfBounds: class_7996) =
		IntFunction { index -> values.sortedBy(id)[index.coerceIn(0, values.size - 1)] }

	enum class class_7996 { field_41666 }
}

interface class_3542 {
	fun method_15434(): String
}

data class class_2960(val namespace: String, val path: String) {
	companion object {
		fun method_60655(namespace: String, path: String) = class_2960(namespace, path)
	}
}

class class_6862(registry: class_2960, id: class_2960) {
	/**
	 * Reads the tag's JSON file directly, giving an empty list when it is absent; in the game a
	 * tag key holds no entries itself.
	 */
	val values = javaClass.getResourceAsStream("/data/${id.namespace}/tags/${registry.path}/${id.path}.json")?.reader()
		?.use { JsonParser.parseReader(it).asJsonObject.getAsJsonArray("values").map { value -> value.asString } }.orEmpty()

	companion object {
		fun method_40092(registry: class_2960, id: class_2960) = class_6862(registry, id)
	}
}

object class_7924 {
	val field_41197 = class_2960("minecraft", "item")
}

object class_8103 {
	val field_51991 = class_6862(class_2960("minecraft", "damage_type"), class_2960("minecraft", "panic_environmental_causes"))
}

class class_2378<T> {
	val entries = HashMap<class_2960, T>()

	companion object {
		fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T) = entry.also { registry.entries[id] = it }
	}
}

object class_7923 {
	val field_41177 = class_2378<class_1299<*>>()
}

class class_1799(val id: String, var count: Int, private val food: class_4174? = null) {
	fun method_31573(tag: class_6862) = id in tag.values
	fun method_7934(amount: Int) { count -= amount }
	fun method_57824(type: class_9331) = food.takeIf { type == class_9334.field_50075 }
}

class class_4174(private val nutrition: Int) {
	fun comp_2491() = nutrition
}

class class_9331

object class_9334 {
	val field_50075 = class_9331()
}

enum class class_1269 {
	field_5812, field_21466, field_5811;

	fun method_23665() = this != field_5811

	companion object {
		fun method_29236(client: Boolean) = if (client) field_5812 else field_21466
	}
}

enum class class_1268 { field_5808 }

class class_3414

object class_3417 {
	val field_14615 = class_3414()
	val field_14750 = class_3414()
	val field_14689 = class_3414()
	val field_14894 = class_3414()
}

class class_243(x: Double, y: Double, z: Double)
class class_1282
class class_1266
class class_3730
interface class_1315
class class_2338
class class_2680
