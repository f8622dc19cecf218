/*
 * Contract for clearing a shown notification by its string id.
 */
package com.syvavia.calendar.api

import android.content.Context

interface CalendarNotificationApi {
    fun clear(context: Context, notificationId: String)
}
