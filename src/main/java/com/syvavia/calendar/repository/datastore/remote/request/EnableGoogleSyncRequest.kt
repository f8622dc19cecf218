/*
 * Exchanges an auth code for a calendar token; the parameters are the code and then the fixed
 * "android" device type, in that order.
 */
package com.syvavia.calendar.repository.datastore.remote.request

import com.google.gson.JsonArray

private const val DEVICE_TYPE = "android"

class EnableGoogleSyncRequest(val authCode: String) : CalendarRequest {

  override val method: String
    get() = "v0/calendar.getGoogleCalendarToken"

  override val params: JsonArray
    get() = JsonArray().apply {
      add(authCode)
      add(DEVICE_TYPE)
    }

}
