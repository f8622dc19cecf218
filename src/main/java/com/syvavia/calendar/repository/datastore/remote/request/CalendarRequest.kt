/*
 * Describes a remote calendar call as a method name plus a positional JSON parameter array, and
 * builds the event JSON object that the create and update calls send.
 */
package com.syvavia.calendar.repository.datastore.remote.request

import com.syvavia.calendar.CalendarGson
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.model.EventType
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Keys whose empty-string value survives the cleanup in getParams; any other key holding "" is
 * dropped.
 */
private val emptiableKeys = arrayListOf(
  "title",
  "description",
  "room",
  "conferenceLink"
)

interface CalendarRequest {

  val method: String

  val params: JsonArray

  fun getParams(entity: EventEntity): JsonObject {
    return JsonObject().apply {
      addProperty("title", entity.title)
      addProperty("type", entity.type.apiKey)
      addProperty("description", entity.description)
      addProperty("start", entity.start.toString())
      addProperty("end", entity.end.toString())
      addProperty("timezone", entity.timeZone.id)
      addProperty("allDay", entity.isAllDay)
      addProperty("room", entity.room)
      addProperty("conferenceLink", entity.conferenceLink)
      addProperty("color", entity.color.apiKey)
      addProperty("attachments", CalendarGson.default().toJson(entity.attachments))
      addProperty("invitees", CalendarGson.default().toJson(entity.invitees))

      // notes have no room, conference link or invitees
      if (EventType.Note == entity.type) {
        remove("room")
        remove("conferenceLink")
        remove("invitees")
      }

      // Entries are copied into a list first, so remove() does not change the set while it is
      // being iterated.
      entrySet()
        .map { Pair(it.key, it.value) }
        .forEach {
          val (key, value) = it
          if (isInvalidElement(key, value)) {
            remove(key)
          }
        }
    }
  }

  // A JsonNull is dropped for any key, such as a null room, while an empty string is dropped only
  // outside emptiableKeys: "title" = "" stays, "color" = "" goes.
  private fun isInvalidElement(key: String, jsonElement: JsonElement): Boolean {
    return jsonElement.isJsonNull
      || (!emptiableKeys.contains(key)
      && jsonElement.isJsonPrimitive
      && jsonElement.asJsonPrimitive.isString
      && jsonElement.asJsonPrimitive.asString.isNullOrEmpty())
  }

}
