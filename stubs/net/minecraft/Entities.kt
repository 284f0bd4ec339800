// Stand-in for Minecraft 1.21.1 (intermediary names), not the real game: only what the sgp mod calls. Goals are built; none runs.
package net.minecraft

import net.fabricmc.fabric.api.`object`.builder.v1.entity.FabricDefaultAttributeRegistry
import java.util.UUID

abstract class class_1297(private val world: class_1937?) {
	val field_5974 = class_5819()
	var field_6012 = 0
	private val uuid = UUID.randomUUID()
	private var position = listOf(0.0, 0.0, 0.0)
	val field_6011: class_2945 = class_2945.class_9222().also { method_5693(it) }

	open fun method_5693(builder: class_2945.class_9222) {}
	open fun method_5749(nbt: class_2487) {}
	open fun method_5652(nbt: class_2487) {}
	/**
	 * Ticking only counts age here; the game's tick also does much more, such as movement and, for
	 * mobs, AI.
	 */
	open fun method_5773() { field_6012++ }
	fun method_37908() = world!!
	fun method_5667(): UUID = uuid
	/**
	 * Nothing is ever invulnerable here, unlike the game, which checks invulnerability against the
	 * damage source.
	 */
	fun method_5679(source: class_1282?) = false
	fun method_5783(sound: class_3414?, volume: Float, pitch: Float) {}
	fun method_23317() = position[0]
	fun method_23318() = position[1]
	fun method_23321() = position[2]
	fun method_5808(x: Double, y: Double, z: Double, yaw: Float, pitch: Float) { position = listOf(x, y, z) }
}

abstract class class_1309(type: class_1299<*>?, world: class_1937?) : class_1297(world) {
	private val attributes = FabricDefaultAttributeRegistry.defaults[type]?.values.orEmpty().mapValues { class_1324(it.value) }
	private var health = method_6063()

	fun method_5996(attribute: String) = attributes[attribute]
	fun method_6063() = (method_5996(class_5134.field_23716)?.value ?: 0.0).toFloat()
	fun method_6032() = health
	fun method_6033(health: Float) { this.health = health.coerceIn(0f, method_6063()) }
	fun method_6025(amount: Float) { if (health > 0) method_6033(health + amount) }
	/**
	 * Damage here always succeeds and subtracts the raw amount; the game can refuse it and reduces
	 * it by armor and effects.
	 */
	open fun method_5643(source: class_1282?, amount: Float) = true.also { method_6033(health - amount) }
}

class class_1324(var value: Double) {
	fun method_6192(value: Double) { this.value = value }
}

abstract class class_1308(type: class_1299<*>?, world: class_1937?) : class_1309(type, world) {
	val field_6201 = class_1355()
	val field_6189 = class_1408()
	var persistent = false
	var baby = false

	/**
	 * Goals are set up for every world here, while the game sets them up only on the server side.
	 */
	init {
		method_5959()
	}

	abstract fun method_5959()
	abstract fun method_5994(): class_3414?
	abstract fun method_6011(source: class_1282?): class_3414?
	abstract fun method_6002(): class_3414?
	abstract fun method_5712(pos: class_2338?, state: class_2680?)
	abstract fun method_29919(): class_243
	open fun method_5992(player: class_1657, hand: class_1268) = class_1269.field_5811
	open fun method_5943(world: class_5425?, difficulty: class_1266?, spawnReason: class_3730?, entityData: class_1315?) = entityData
	fun method_5971() { persistent = true }
	fun method_7217(baby: Boolean) { this.baby = baby }

	companion object {
		fun method_26828() = class_5132.class_5133()
	}
}

abstract class class_1296(type: class_1299<*>?, world: class_1937?) : class_1308(type, world) {
	abstract fun method_5613(world: class_3218, entity: class_1296): class_1296?
}

abstract class class_1429(type: class_1299<*>?, world: class_1937?) : class_1296(type, world) {
	private var loveTicks = 0

	abstract fun method_6481(stack: class_1799): Boolean
	abstract fun method_6474(other: class_1429): Boolean
	abstract fun method_24650(world: class_3218, other: class_1429)
	fun method_6479() = loveTicks > 0
	fun method_6475(player: class_1657, hand: class_1268, stack: class_1799) = stack.method_7934(1)

	/**
	 * Any breeding item here feeds the animal and sets 600 love ticks, with none of the game's
	 * checks for age, existing love or client side.
	 */
	override fun method_5992(player: class_1657, hand: class_1268): class_1269 {
		val stack = player.method_5998(hand)
		if (!method_6481(stack)) return class_1269.field_5811
		method_6475(player, hand, stack)
		loveTicks = 600
		return class_1269.field_5812
	}

	/**
	 * Breeding here only clears both animals' love; the game also sets their breeding cooldown.
	 */
	fun method_49794(world: class_3218, other: class_1429, baby: class_1296?) {
		loveTicks = 0
		other.loveTicks = 0
	}
}

abstract class class_1321(type: class_1299<*>?, world: class_1937?) : class_1429(type, world) {
	private var owner: UUID? = null
	private var tamed = false
	private var sitting = false

	fun method_6139() = owner
	fun method_6174(owner: UUID?) { this.owner = owner }
	fun method_6181() = tamed
	fun method_6173(tamed: Boolean, updateAttributes: Boolean) {
		this.tamed = tamed
		if (updateAttributes) method_56996()
	}

	fun method_6170(player: class_1657) {
		method_6173(true, true)
		method_6174(player.method_5667())
	}

	fun method_6171(entity: class_1309) = entity.method_5667() == owner
	fun method_24345() = sitting
	// No SitGoal runs here: the order to sit is also the sitting pose.
	fun method_24346(sitting: Boolean) { this.sitting = sitting }
	fun method_6172() = sitting
	protected abstract fun method_56996()

	inner class class_9788(vararg arguments: Any) : class_1352()
}

class class_1657(world: class_1937?, var stack: class_1799) : class_1309(null, world) {
	fun method_5998(hand: class_1268) = stack
}

class class_1299<T>(private val factory: (class_1299<T>, class_1937) -> T) {
	fun method_5883(world: class_1937) = factory(this, world)

	class class_1300<T>(private val factory: (class_1299<T>, class_1937) -> T) {
		// Width and height are ignored here, unlike the game's builder, which keeps them.
		fun method_17687(width: Float, height: Float) = this
		fun method_5905(id: String) = class_1299(factory)

		companion object {
			fun <T> method_5903(factory: (class_1299<T>, class_1937) -> T, spawnGroup: class_1311) = class_1300(factory)
		}
	}
}

enum class class_1311 { field_6294 }

class class_5132 {
	class class_5133 {
		val values = HashMap<String, Double>()
		fun method_26868(attribute: String, value: Double) = apply { values[attribute] = value }
	}
}

object class_5134 {
	const val field_23716 = "generic.max_health"
	const val field_23719 = "generic.movement_speed"
}

class class_2940<T>
class class_2941

object class_2943 {
	val field_13327 = class_2941()
}

open class class_2945 {
	protected val values = HashMap<class_2940<*>, Any?>()

	@Suppress("UNCHECKED_CAST")
	fun <T> method_12789(data: class_2940<T>) = values[data] as T
	fun <T> method_12778(data: class_2940<T>, value: T) { values[data] = value }

	class class_9222 : class_2945() {
		fun <T> method_56912(data: class_2940<T>, value: T) = apply { values[data] = value }
	}

	companion object {
		fun <T> method_12791(entityClass: Class<*>, handler: class_2941) = class_2940<T>()
	}
}

class class_2487 {
	val values = HashMap<String, Int>()
	fun method_10550(key: String) = values[key] ?: 0
	fun method_10569(key: String, value: Int) { values[key] = value }
}

class class_7094 {
	private var running = false
	fun method_41322(age: Int) { running = true }
	fun method_41324(age: Int) = method_41322(age)
	fun method_41325() { running = false }
	fun method_41327() = running
}

abstract class class_1352

class class_1355 {
	fun method_6277(priority: Int, goal: class_1352) {}
}

class class_1408 {
	fun method_6340() {}
}

class class_1391(mob: class_1308, speed: Double, food: (class_1799) -> Boolean, canBeScared: Boolean) : class_1352()
class class_1347(vararg arguments: Any) : class_1352()
class class_1386(vararg arguments: Any) : class_1352()
class class_1341(vararg arguments: Any) : class_1352()
class class_1353(vararg arguments: Any) : class_1352()
class class_1338(vararg arguments: Any) : class_1352()
class class_1350(vararg arguments: Any) : class_1352()
class class_1394(vararg arguments: Any) : class_1352()
class class_1361(vararg arguments: Any) : class_1352()
class class_1376(vararg arguments: Any) : class_1352()
class class_1548
class class_3701
class class_1451
class class_4019
