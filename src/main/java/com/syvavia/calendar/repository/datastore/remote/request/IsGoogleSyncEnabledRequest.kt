/*
 * Asks for the calendar integration status; the call takes no parameters, so an empty array is
 * sent.
 */
package com.syvavia.calendar.repository.datastore.remote.request

import com.google.gson.JsonArray

class IsGoogleSyncEnabledRequest : CalendarRequest {

  override val method: String
    get() = "v0/calendar.getCalendarIntegrationStatus"

  override val params: JsonArray
    get() = JsonArray()

}
