/*
 * Tests the guinea pig against the stubbed game by spawning pigs from the entity registry, acting
 * through a player's held stack and reading health, taming, sitting, breeding and animation state.
 * The init block runs the stub loader's main with no ids for every test instance, so the
 * entrypoints register the type and attributes before spawn looks them up.
 */
package dev.taldera.sgp.entity

import net.fabricmc.loader.main
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class GuineaPigEntityTest {
	private val world = class_3218()
	private val hand = class_1268.field_5808
	private val owner = class_1657(world, class_1799("minecraft:carrot", 64, class_4174(3)))

	init {
		main(arrayOf())
	}

	/**
	 * Reading NBT that holds only Variant fixes the variant without calling method_5943.
	 */
	private fun spawn(world: class_1937 = this.world, variant: Int = 0) =
		(class_7923.field_41177.entries[class_2960("sgp", "guinea_pig")]!!.method_5883(world) as GuineaPigEntity)
			.also { it.method_5749(class_2487().apply { method_10569("Variant", variant) }) }

	private fun tamed(variant: Int = 0) = spawn(variant = variant).also { pig ->
		repeat(50) { if (!pig.method_6181()) pig.method_5992(owner, hand) }
	}

	@Test
	fun `the initializer registers the guinea pig at full health`() {
		// Health starts at max health, 6, which would be 0 if the attributes were not registered
		// before the pig was built.
		assertEquals(listOf(6f, 6f), spawn().let { listOf(it.method_6032(), it.method_6063()) })
	}

	@Test
	fun `spawning gives a random variant that is saved and loaded`() {
		val pigs = List(30) { spawn().also { it.method_5943(world, null, null, null) } }
		assertTrue(pigs.map { it.variant }.toSet().size > 1)
		val pig = pigs.first { it.variant != GuineaPigVariant.BLACK }
		val nbt = class_2487().also { pig.method_5652(it) }
		assertEquals(pig.variant, spawn().also { it.method_5749(nbt) }.variant)
	}

	@Test
	fun `food tames one try in three and other items are refused`() {
		val stranger = class_1657(world, class_1799("minecraft:stick", 1))
		val pig = spawn()
		assertFalse(pig.method_5992(stranger, hand).method_23665())
		assertEquals(1, stranger.stack.count)
		var tries = 0
		// When taming succeeds within 50 tries, tries equals the number of feedings, since the
		// increment is skipped once the pig is tamed.
		while (!pig.method_6181() && tries++ < 50) assertTrue(pig.method_5992(owner, hand).method_23665())
		assertEquals(64 - tries, owner.stack.count)
		assertTrue(pig.method_6171(owner) && pig.method_24345() && pig.persistent)
		assertEquals(listOf(12f, 12f), listOf(pig.method_6032(), pig.method_6063()))
		// Each failed try sends status 6 and the successful one sends 7; with tries = 3 the list
		// is [6, 6, 7].
		assertEquals(List<Byte>(tries - 1) { 6 } + 7, world.statuses)
	}

	@Test
	fun `the owner heals and orders a tamed guinea pig, a stranger does not`() {
		val pig = tamed()
		// 5 damage takes health from 12 to 7 and must make the pig stand.
		pig.method_5643(class_1282(), 5f)
		assertFalse(pig.method_24345())
		pig.method_5992(owner, hand)
		// 7 plus the carrot's nutrition of 3 gives 10.
		assertEquals(10f, pig.method_6032())
		owner.stack = class_1799("minecraft:stick", 1)
		// A non-food item from the owner must be accepted and make the pig sit again.
		assertTrue(pig.method_5992(owner, hand).method_23665())
		assertTrue(pig.method_24345())
		pig.method_5992(class_1657(world, owner.stack), hand)
		assertTrue(pig.method_24345())
	}

	@Test
	fun `two tamed guinea pigs in love breed babies that take a parent's variant and owner`() {
		val mother = tamed(3)
		val father = tamed(5)
		assertFalse(mother.method_6474(mother) || mother.method_6474(spawn()) || spawn().method_6474(mother))
		assertFalse(mother.method_6474(father))
		val count = owner.stack.count
		mother.method_5992(owner, hand)
		father.method_5992(owner, hand)
		assertEquals(count - 2, owner.stack.count)
		// Both are in love now, but the father still sits from taming and must stand first.
		assertFalse(mother.method_6474(father))
		father.method_24346(false)
		assertTrue(mother.method_6474(father))

		mother.method_5808(1.0, 2.0, 3.0, 0f, 0f)
		repeat(20) { if (world.entities.isEmpty()) mother.method_24650(world, father) }
		assertTrue(world.entities.size in 1..2)
		for (baby in world.entities.map { it as GuineaPigEntity }) {
			assertTrue(baby.baby && baby.method_6171(owner) && baby.variant!!.id in setOf(3, 5))
			assertEquals(listOf(1.0, 2.0, 3.0), listOf(baby.method_23317(), baby.method_23318(), baby.method_23321()))
		}
		assertFalse(mother.method_6479() || father.method_6479())
	}

	@Test
	fun `client ticks run the idle animation and the sitting one only while tamed and sitting`() {
		assertFalse(spawn().also { it.method_5773() }.idlingAnimationState.method_41327())
		// class_1937(true) is a client world; the pig is untamed, so sitting must not start the
		// sitting animation.
		val pig = spawn(class_1937(true))
		pig.method_24346(true)
		pig.method_5773()
		assertTrue(pig.idlingAnimationState.method_41327() && !pig.sittingAnimationState.method_41327())
		pig.method_6173(true, true)
		pig.method_5773()
		assertTrue(pig.sittingAnimationState.method_41327())
		pig.method_24346(false)
		pig.method_5773()
		assertFalse(pig.sittingAnimationState.method_41327())
	}
}
