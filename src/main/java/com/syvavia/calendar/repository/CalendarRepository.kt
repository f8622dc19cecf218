/*
 * Turns server JSON into calendar entities with fresh local bookkeeping. Each object gets an
 * "invitees" array if it lacks one and is parsed with the shared Gson setup. It then receives a
 * new random id, deleted = false, and matching created and updated times.
 */
package com.syvavia.calendar.repository

import com.syvavia.calendar.CalendarGson
import com.syvavia.calendar.model.CalendarEntity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.UUID
import org.joda.time.DateTime

open class CalendarRepository<ENTITY : CalendarEntity> {

    fun toEntity(jsonObject: JsonObject, clazz: Class<ENTITY>): ENTITY {
        hackInjectInvitees(jsonObject)

        val entity = CalendarGson.default().fromJson(jsonObject, clazz)
        entity.run {
            // Each call makes a new UUID, so the same JSON parsed twice yields two distinct
            // entities.
            id = UUID.randomUUID().toString()
            deleted = false
            created = DateTime.now()
            updated = created
        }
        return entity
    }

    fun toEntities(jsonArray: JsonArray, clazz: Class<ENTITY>): List<ENTITY> {
        jsonArray.forEach {
            if (it.isJsonObject) {
                val jsonObject = it.asJsonObject
                hackInjectInvitees(jsonObject)
            }
        }

        // Erasure hides ENTITY at runtime, so the list type is built from clazz to let Gson create
        // elements of the right class.
        val type = TypeToken.getParameterized(ArrayList::class.java, clazz).type
        val entities = CalendarGson.default().fromJson<List<ENTITY>>(jsonArray, type)

        entities.forEach {
            it.id = UUID.randomUUID().toString()
            it.deleted = false
            it.created = DateTime.now()
            it.updated = it.created
        }

        return entities
    }

    private fun hackInjectInvitees(jsonObject: JsonObject) {
        if (!jsonObject.has("invitees")) {
            jsonObject.add("invitees", JsonArray())
        }
    }

}
