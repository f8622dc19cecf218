/*
 * Clears a calendar notification by id by handing it straight to the push notification history.
 */
package com.syvavia.calendar

import android.content.Context
import com.syvavia.calendar.api.CalendarNotificationApi
import com.syvavia.services.push.PushNotification

class EkoCalendarNotificationApi : CalendarNotificationApi {
    override fun clear(context: Context, notificationId: String) {
        PushNotification.History.clear(context, notificationId)
    }
}
