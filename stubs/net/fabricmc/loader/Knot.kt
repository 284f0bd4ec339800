// Stand-in for Fabric Loader and the game's server: starts the mods in fabric.mod.json, spawns each id given.
package net.fabricmc.loader

import com.google.gson.JsonParser
import net.fabricmc.api.ModInitializer
import net.minecraft.*

fun main(args: Array<String>) {
	// Reads only the first fabric.mod.json on the classpath; Fabric Loader reads every mod's
	// metadata.
	val mod = ModInitializer::class.java.getResourceAsStream("/fabric.mod.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
	for (entrypoint in mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
		(Class.forName(entrypoint.asString).getDeclaredConstructor().newInstance() as ModInitializer).onInitialize()
	}
	val world = class_3218()
	for (id in args) {
		val (namespace, path) = id.split(":")
		val entity = class_7923.field_41177.entries[class_2960(namespace, path)]!!.method_5883(world) as class_1308
		entity.method_5943(world, null, null, null)
		val nbt = class_2487()
		entity.method_5652(nbt)
		println("$id ${nbt.values} health ${entity.method_6032()}/${entity.method_6063()}")
	}
}
