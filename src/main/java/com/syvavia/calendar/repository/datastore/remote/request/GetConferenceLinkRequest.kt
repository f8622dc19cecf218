/*
 * Requests a conference link; a non-null title becomes the only parameter, and a null title sends
 * an empty array.
 */
package com.syvavia.calendar.repository.datastore.remote.request

import com.google.gson.JsonArray

class GetConferenceLinkRequest(
  val title: String?
) : CalendarRequest {

  override val method: String
    get() = "v0/calendar.getConferenceLink"

  override val params: JsonArray
    get() = JsonArray().apply {
      title?.let { add(it) }
    }

}
