/*
 * Updates an event; the parameters are its id, then the getParams object with "type" removed, so
 * the event type is left out of updates.
 */
package com.syvavia.calendar.repository.datastore.remote.request

import com.syvavia.calendar.model.EventEntity
import com.google.gson.JsonArray

class UpdateEventRequest(val entity: EventEntity) : CalendarRequest {

  override val method: String
    get() = "v0/calendar.update"

  override val params: JsonArray
    get() = JsonArray().apply {
      add(entity.eventId)
      getParams(entity).apply {
        remove("type")
      }.also {
        add(it)
      }
    }

}
