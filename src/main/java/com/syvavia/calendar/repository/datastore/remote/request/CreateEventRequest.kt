/*
 * Calls calendar create with a one-element array holding the event object from getParams, and
 * rebuilds that array on every read.
 */
package com.syvavia.calendar.repository.datastore.remote.request

import com.syvavia.calendar.model.EventEntity
import com.google.gson.JsonArray

class CreateEventRequest(val entity: EventEntity) : CalendarRequest {

  override val method: String
    get() = "v0/calendar.create"

  override val params: JsonArray
    get() = JsonArray().apply {
      add(getParams(entity))
    }

}
