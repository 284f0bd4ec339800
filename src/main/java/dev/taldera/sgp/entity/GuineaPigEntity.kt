/*
 * Defines a mob whose behaviour is a list of goals with integer priorities, whose coat is an
 * integer variant index held in synced data and saved under the "Variant" key, and whose food is
 * any stack in SGPTags.GUINEA_PIG_FOOD. method_5943 picks a random variant, and on the client
 * (method_8608) method_5773 advances two animation states. Feeding an entity without method_6181()
 * runs the tryTame roll, while feeding its method_6171 player heals it and their other
 * interactions toggle method_24346. Breeding goes through method_24650, which asks
 * createMultipleChildren for zero to two children, each built by createChild.
 */
package dev.taldera.sgp.entity

import dev.taldera.sgp.registry.SGPEntities
import dev.taldera.sgp.registry.SGPTags
import net.minecraft.class_1266
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1282
import net.minecraft.class_1296
import net.minecraft.class_1299
import net.minecraft.class_1315
import net.minecraft.class_1321
import net.minecraft.class_1338
import net.minecraft.class_1341
import net.minecraft.class_1347
import net.minecraft.class_1350
import net.minecraft.class_1353
import net.minecraft.class_1361
import net.minecraft.class_1376
import net.minecraft.class_1386
import net.minecraft.class_1391
import net.minecraft.class_1394
import net.minecraft.class_1429
import net.minecraft.class_1451
import net.minecraft.class_1548
import net.minecraft.class_156
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_243
import net.minecraft.class_2487
import net.minecraft.class_2680
import net.minecraft.class_2940
import net.minecraft.class_2943
import net.minecraft.class_2945
import net.minecraft.class_3218
import net.minecraft.class_3414
import net.minecraft.class_3417
import net.minecraft.class_3701
import net.minecraft.class_3730
import net.minecraft.class_4019
import net.minecraft.class_5132
import net.minecraft.class_5134
import net.minecraft.class_5425
import net.minecraft.class_7094
import net.minecraft.class_8103
import net.minecraft.class_9334

class GuineaPigEntity(entityType: class_1299<out class_1321?>?, world: class_1937?) :
	class_1321(entityType, world) {

	val idlingAnimationState = class_7094()
	val sittingAnimationState = class_7094()
	/**
	 * Counts down once per client tick call and restarts the idle animation when it reaches zero.
	 */
	private var idleAnimationCooldown = 0

	override fun method_5959() {
		field_6201.method_6277(0, class_1347(this))
		field_6201.method_6277(1, class_9788(1.25, class_8103.field_51991))
		field_6201.method_6277(2, class_1386(this))
		field_6201.method_6277(3, class_1341(this, 1.0))
		// The predicate reuses method_6481, so one tag decides what this goal reacts to and what
		// feeding and taming accept.
		field_6201.method_6277(4, class_1391(this, 1.2, { stack -> method_6481(stack) }, false))
		field_6201.method_6277(5, class_1353(this, 1.1))
		field_6201.method_6277(6, class_1338(this, class_1548::class.java, 6.0f, 1.0, 1.25))
		field_6201.method_6277(6, class_1338(this, class_3701::class.java, 6.0f, 1.0, 1.25))
		field_6201.method_6277(6, class_1338(this, class_1451::class.java, 6.0f, 1.0, 1.25))
		field_6201.method_6277(6, class_1338(this, class_4019::class.java, 6.0f, 1.0, 1.25))
		field_6201.method_6277(7, class_1350(this, 1.1, 10F, 4F))
		field_6201.method_6277(8, class_1394(this, 1.0))
		field_6201.method_6277(9, class_1361(this, class_1657::class.java, 6.0f))
		field_6201.method_6277(9, class_1361(this, GuineaPigEntity::class.java, 4.0f))
		field_6201.method_6277(10, class_1376(this))
	}

	// Variant.
	var variant: GuineaPigVariant?
		get() = GuineaPigVariant.byIndex(field_6011.method_12789(VARIANT))
		/**
		 * Stores only the id in the synced slot; the !! makes a null argument throw, so callers
		 * check for null first, as method_5749 and createChild do.
		 */
		private set(guineaPigVariant) {
			field_6011.method_12778(VARIANT, guineaPigVariant!!.id)
		}

	override fun method_5693(builder: class_2945.class_9222) {
		super.method_5693(builder)
		// The default 0 resolves to BLACK until method_5943 or loaded data replaces it.
		builder.method_56912(VARIANT, 0)
	}

	override fun method_5749(nbt: class_2487) {
		super.method_5749(nbt)
		val guineaPigVariant = GuineaPigVariant.byIndex(nbt.method_10550("Variant"))
		// A null from byIndex leaves the current variant unchanged.
		if (guineaPigVariant != null) {
			variant = guineaPigVariant
		}
	}

	override fun method_5652(nbt: class_2487) {
		super.method_5652(nbt)
		val variant = variant
		if (variant != null) {
			nbt.method_10569("Variant", variant.id)
		}
	}

	override fun method_5943(
		world: class_5425?,
		difficulty: class_1266?,
		spawnReason: class_3730?,
		entityData: class_1315?,
	): class_1315? {
		if (world != null) {
			// Chooses one of all seven entries with the world's random source, before super runs.
			variant = class_156.method_27173(GuineaPigVariant.entries.toTypedArray(), world.method_8409())
		}
		return super.method_5943(world, difficulty, spawnReason, entityData)
	}

	// Animations.
	override fun method_5773() {
		super.method_5773()
		if (method_37908().method_8608()) {
			updateAnimations()
		}
	}

	private fun updateAnimations() {
		// Example: the cooldown resets to method_43048(40) + 80, so 80 to 119; counting 80 down to
		// 0 takes 80 calls, so the idle animation restarts every 81 to 120 calls.
		if (idleAnimationCooldown <= 0) {
			idleAnimationCooldown = field_5974.method_43048(40) + 80
			idlingAnimationState.method_41322(field_6012)
		} else {
			--idleAnimationCooldown
		}
		// Sitting plays only while both method_6172() and method_6181() hold; otherwise
		// method_41325 ends it, so it stops as soon as either turns false.
		if (method_6172() && method_6181()) {
			sittingAnimationState.method_41324(field_6012)
		} else {
			sittingAnimationState.method_41325()
		}
	}

	/// Sounds.
	override fun method_5994(): class_3414? {
		return class_3417.field_14615
	}

	override fun method_6011(source: class_1282?): class_3414? {
		return class_3417.field_14750
	}

	override fun method_6002(): class_3414? {
		return class_3417.field_14689
	}

	override fun method_5712(pos: class_2338?, state: class_2680?) {
		// Fixed volume 0.15 and pitch 1.0; pos and state are ignored.
		method_5783(class_3417.field_14894, 0.15f, 1.0f)
	}

	override fun method_29919(): class_243 {
		// Constant offset of 0.1875 on the second axis only.
		return class_243(0.0, 0.1875, 0.0)
	}

	override fun method_6481(stack: class_1799): Boolean {
		return stack.method_31573(SGPTags.GUINEA_PIG_FOOD)
	}

	protected override fun method_56996() {
		// Sets the field_23716 base to 12.0 or 6.0 by method_6181(); only the 12.0 branch also
		// passes that value to method_6033.
		if (method_6181()) {
			method_5996(class_5134.field_23716)!!.method_6192(TAMED_MAX_HEALTH)
			method_6033(TAMED_MAX_HEALTH.toFloat())
		} else {
			method_5996(class_5134.field_23716)!!.method_6192(MAX_HEALTH)
		}
	}

	// Taming succeeds with a one-in-three chance.
	private fun tryTame(player: class_1657) {
		// method_43048(3) yields 0, 1 or 2, so only 0 succeeds; status byte 7 is broadcast on
		// success and 6 on failure.
		if (field_5974.method_43048(3) == 0) {
			method_6170(player)
			field_6189.method_6340()
			method_24346(true)
			method_37908().method_8421(this, 7.toByte())
		} else {
			method_37908().method_8421(this, 6.toByte())
		}
	}

	override fun method_5643(source: class_1282?, amount: Float): Boolean {
		if (this.method_5679(source)) {
			return false
		}
		// On the server, any damage that passes method_5679 clears method_24346 before super
		// decides, even if super then rejects it.
		if (!method_37908().field_9236) {
			this.method_24346(false)
		}
		return super.method_5643(source, amount)
	}

	override fun method_5992(player: class_1657, hand: class_1268): class_1269 {
		val itemStack = player.method_5998(hand)
		if (this.method_6181()) {
			if (method_6171(player)) {
				// Healing needs a food stack and method_6032() below method_6063(); the amount is
				// the food component's comp_2491, or 1 if the stack has none, so a component
				// giving 4 heals 4.
				if (method_6481(itemStack) && method_6032() < method_6063()) {
					if (!method_37908().field_9236) {
						method_6475(player, hand, itemStack)
						val foodComponent = itemStack.method_57824(class_9334.field_50075)
						method_6025((if (foodComponent != null) foodComponent.comp_2491() else 1).toFloat())
					}

					// Both sides return the method_29236 result for whether this is the client.
					return class_1269.method_29236(method_37908().method_8608())
				}

				val actionResult = super.method_5992(player, hand)
				// When super did not act (method_23665 false), the interaction flips method_24346
				// instead.
				if (!actionResult.method_23665()) {
					method_24346(!method_24345())
					return class_1269.method_29236(method_37908().method_8608())
				}
				return actionResult
			}
		} else if (method_6481(itemStack) && !method_37908().field_9236) {
			method_6475(player, hand, itemStack)
			tryTame(player)
			method_5971()
			return class_1269.method_29236(method_37908().method_8608())
		}

		val actionResult = super.method_5992(player, hand)
		if (actionResult.method_23665()) {
			method_5971()
		}

		return actionResult
	}

	override fun method_24650(world: class_3218, other: class_1429) {
		val list = this.createMultipleChildren(world, other)

		for (guineaPigEntity in list) {
			// Each child gets method_7217(true), this parent's position with zero angles, and
			// method_49794 before method_30771 adds it; an empty list adds nothing and calls
			// method_49794 never.
			guineaPigEntity.method_7217(true)
			guineaPigEntity.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), 0.0f, 0.0f)
			method_49794(world, other, guineaPigEntity)
			world.method_30771(guineaPigEntity)
		}
	}

	// Creates between zero and two offspring.
	private fun createMultipleChildren(world: class_3218, parent: class_1296): java.util.ArrayList<GuineaPigEntity> {
		val list = java.util.ArrayList<GuineaPigEntity>()
		// childCount is 0, 1 or 2, and any null from createChild is dropped, so the list can be
		// shorter.
		val childCount = field_5974.method_43048(3)

		for (j in 0..<childCount) {
			val guineaPigEntity: GuineaPigEntity? = this.createChild(world, parent)
			if (guineaPigEntity != null) {
				list.add(guineaPigEntity)
			}
		}
		return list
	}

	// The child takes over the owner if tamed and the variant of a random parent.
	fun createChild(world: class_3218, entity: class_1296): GuineaPigEntity? {
		// Null if SGPEntities.GUINEA_PIG is null or method_5883 yields null; if the other parent
		// is not a GuineaPigEntity, the child keeps no owner and variant 0.
		val guineaPigEntity = SGPEntities.GUINEA_PIG?.method_5883(world) as GuineaPigEntity?
		if (guineaPigEntity != null && entity is GuineaPigEntity) {
			if (this.method_6181()) {
				// The owner comes only from this parent, via method_6139.
				guineaPigEntity.method_6174(this.method_6139())
				guineaPigEntity.method_6173(true, true)
			}

			// method_43056 picks this parent's variant or the other's, skipping a null.
			if (this.field_5974.method_43056()) {
				val guineaPigVariant = this.variant
				if (guineaPigVariant != null) {
					guineaPigEntity.variant = guineaPigVariant
				}
			} else {
				val guineaPigVariant = entity.variant
				if (guineaPigVariant != null) {
					guineaPigEntity.variant = guineaPigVariant
				}
			}
		}
		return guineaPigEntity
	}

	override fun method_6474(other: class_1429): Boolean {
		// Pairing needs a different entity, method_6181() on both, the other not method_6172(),
		// and method_6479() on both; this instance's method_6172() is not checked.
		if (other == this) {
			return false
		} else if (!this.method_6181()) {
			return false
		} else if (other !is GuineaPigEntity) {
			return false
		} else if (!other.method_6181()) {
			return false
		} else if (other.method_6172()) {
			return false
		} else {
			return this.method_6479() && other.method_6479()
		}
	}

	override fun method_5613(world: class_3218, entity: class_1296): class_1296? {
		// Yields one child; method_24650 instead calls createChild once per entry of
		// createMultipleChildren.
		return this.createChild(world, entity)
	}

	companion object {
		private const val MAX_HEALTH: Double = 6.0
		private const val TAMED_MAX_HEALTH: Double = 12.0
		/**
		 * Synced integer slot holding GuineaPigVariant.id, read and written only through the
		 * variant property.
		 */
		private val VARIANT: class_2940<Int> = class_2945.method_12791(
			GuineaPigEntity::class.java, class_2943.field_13327
		)

		fun createAttributes(): class_5132.class_5133 {
			// field_23716 starts at 6.0 and field_23719 at 0.2; method_56996 later resets the
			// former by method_6181().
			return method_26828().method_26868(class_5134.field_23716, MAX_HEALTH).method_26868(class_5134.field_23719, 0.2)
		}
	}
}
