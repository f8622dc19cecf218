/*
 * Deletes an event by sending its id as the only positional parameter of the delete call.
 */
package com.syvavia.calendar.repository.datastore.remote.request

import com.google.gson.JsonArray

class DeleteEventRequest(val eventId: String) : CalendarRequest {

  override val method: String
    get() = "v0/calendar.delete"

  override val params: JsonArray
    get() = JsonArray().apply {
      add(eventId)
    }

}
