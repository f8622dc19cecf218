/*
 * Startup step that always runs and registers six calendar API implementations with CalendarClient
 * in one call.
 */
package com.syvavia.feature.unauthorized.startup.initializer

import android.content.Context

import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.EkoCalendarColorApi
import com.syvavia.calendar.EkoCalendarContactApi
import com.syvavia.calendar.EkoCalendarFileApi
import com.syvavia.calendar.EkoCalendarNotificationApi
import com.syvavia.calendar.EkoCalendarSocketApi
import com.syvavia.calendar.EkoCalendarVRoomApi

class CalendarInitializer : StartupInitializer {

    override fun shouldBeInitialized(): Boolean {
        return true
    }

    override fun initialize(context: Context) {
        // Fresh instances of all six APIs are built on each call and passed together; the Context
        // is not used.
        CalendarClient.register(
                EkoCalendarSocketApi(),
                EkoCalendarFileApi(),
                EkoCalendarContactApi(),
                EkoCalendarVRoomApi(),
                EkoCalendarColorApi(),
                EkoCalendarNotificationApi()
        )
    }
}
