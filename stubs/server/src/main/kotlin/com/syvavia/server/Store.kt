/*
 * Part of the stand-in for the program's servers (stubs/server, written for this project): the
 * state it holds, in memory. Each collection is a list of JSON documents keyed by "_id", seeded
 * from seed.json (each top-level key a collection) and changed by the areas' handlers.
 */
package com.syvavia.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicLong

/** Reads and writes take the store's lock, which the server's handlers hold while they run: a test reads it while the server writes. */
class Store(seed: String) {

    private val collections = LinkedHashMap<String, LinkedHashMap<String, JsonObject>>()
    private val counter = AtomicLong(System.currentTimeMillis() / 1000 shl 24)

    init {
        for ((name, docs) in JsonParser.parseString(seed).asJsonObject.entrySet()) {
            docs.asJsonArray.forEach { put(name, it.asJsonObject) }
        }
    }

    /** The documents of [name] in the order they were added; a new name is an empty collection. */
    fun all(name: String): MutableCollection<JsonObject> = col(name).values

    @Synchronized fun get(name: String, id: String?): JsonObject? = id?.let { col(name)[it] }

    /** The document of [name] with [id], or a failure naming what is missing. */
    fun require(name: String, id: String?): JsonObject = get(name, id) ?: throw Failure("$name $id not found", 404)

    @Synchronized fun find(name: String, match: (JsonObject) -> Boolean): List<JsonObject> = all(name).filter(match)

    @Synchronized fun first(name: String, match: (JsonObject) -> Boolean): JsonObject? = all(name).firstOrNull(match)

    /** Adds or replaces [doc] in [name], giving it an "_id" (and "createdAt") when it has none. */
    @Synchronized fun put(name: String, doc: JsonObject): JsonObject {
        if (!doc.has("_id")) doc.addProperty("_id", newId())
        if (!doc.has("createdAt")) doc.addProperty("createdAt", now())
        col(name)[doc["_id"].asString] = doc
        return doc
    }

    @Synchronized fun remove(name: String, id: String): JsonObject? = col(name).remove(id)

    /** A new id in the form the program's models hold: 24 hex digits, increasing. */
    fun newId(): String = String.format("%024x", counter.incrementAndGet())

    private fun col(name: String) = collections.getOrPut(name) { LinkedHashMap() }

    companion object {
        /** The time as the server writes it: ISO-8601 in UTC with milliseconds. */
        fun now(): String = iso(Date())

        fun iso(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
    }
}

/** A handler's refusal: the reply carries [message] and [ekoCode] as the program reads errors. */
class Failure(message: String, val ekoCode: Int = 400) : Exception(message)

/** A JSON object of [pairs]; values are JSON elements, strings, numbers, booleans, lists, maps or null. */
fun json(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { add(it.first, element(it.second)) } }

fun element(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), element(v)) } }
    is Iterable<*> -> JsonArray().apply { value.forEach { add(element(it)) } }
    is Array<*> -> element(value.asList())
    else -> JsonPrimitive(value.toString())
}

/** The string at [key], or null when it is missing or JSON null. */
fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

fun JsonObject.arr(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(key, it) }

fun JsonObject.obj(key: String): JsonObject = get(key)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { add(key, it) }

fun JsonArray.strings(): List<String> = mapNotNull { it.takeUnless { e -> e.isJsonNull }?.asString }

/** A copy of [doc] with [keys] left out (a user without the password). */
fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().apply { keys.forEach { remove(it) } }
