/*
 * Lists the events in a time range; the array holds one object whose start and end are Joda
 * DateTime toString text, in ISO 8601 form with an offset.
 */
package com.syvavia.calendar.repository.datastore.remote.request

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.joda.time.DateTime

class FetchPartialEventsRequest(
  val start: DateTime,
  val end: DateTime
) : CalendarRequest {

  override val method: String
    get() = "v0/calendar.list"

  override val params: JsonArray
    get() = JsonArray().apply {
      JsonObject().apply {
        addProperty("start", start.toString())
        addProperty("end", end.toString())
      }.also { add(it) }
    }

}
