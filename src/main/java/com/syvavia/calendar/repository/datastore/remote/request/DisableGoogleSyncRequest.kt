/*
 * Turns off calendar sync for the provider named by the fixed "GOOGLE" argument and takes no
 * input.
 */
package com.syvavia.calendar.repository.datastore.remote.request

import com.google.gson.JsonArray

class DisableGoogleSyncRequest : CalendarRequest {

  override val method: String
    get() = "v0/calendar.disableCalendarSync"

  override val params: JsonArray
    get() = JsonArray().apply {
      add("GOOGLE")
    }

}
