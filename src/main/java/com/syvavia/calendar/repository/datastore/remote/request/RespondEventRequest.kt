/*
 * Answers an invitation; the parameters are the event id, then an object that carries the reply's
 * API key and the note text.
 */
package com.syvavia.calendar.repository.datastore.remote.request

import com.syvavia.calendar.model.EventResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class RespondEventRequest(
  val eventId: String,
  val response: EventResponse,
  val note: String
) : CalendarRequest {

  override val method: String
    get() = "v0/calendar.respondToInvitation"

  override val params: JsonArray
    get() = JsonArray().apply {
      add(eventId)
      // The note is non-null and nothing is stripped here, so "notes" is always sent, even as an
      // empty string.
      JsonObject().apply {
        addProperty("reply", response.apiKey)
        addProperty("notes", note)
      }.also { add(it) }
    }

}
