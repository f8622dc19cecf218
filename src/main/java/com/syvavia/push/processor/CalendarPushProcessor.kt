/*
 * Handles calendar event pushes. Only the four calendar type strings below pass canProcess. The
 * event id from calendarData doubles as the notification id. Create and update pushes add one
 * intent that opens that event.
 */
package com.syvavia.push.processor

import android.content.Context
import android.content.Intent

import com.syvavia.calendar.presentation.activity.intent.CalendarIntent

class CalendarPushProcessor(info: Info): PushProcessor(info) {
    private val allTypes = listOf(EventIsCreatedType, EventIsUpdatedType, EventIsDeletedType, UserIsRemovedType)
    private val noActionTypes = listOf(EventIsDeletedType, UserIsRemovedType)

    override fun canProcess(): Boolean {
        return super.canProcess() && allTypes.contains(type())
    }

    override fun additionalIntents(context: Context): List<Intent> {
        // Delete and user-remove pushes add no intent, while create and update open the event by
        // its id.
        return if (noActionTypes.contains(type())) emptyList()
        else listOf(CalendarIntent.EventIntent(context).withEventId(eventId))
    }

    override fun notificationId(): String {
        return eventId
    }

    /**
     * Recomputed on each access with no null-safe steps, so it expects content.calendarData._id to
     * be present.
     */
    private val eventId: String
        get() = info
            .content
            .get("calendarData")
            .asJsonObject
            .get("_id")
            .asString

    private fun type(): String? {
        return info.content.get("type")?.asString
    }
}

private const val EventIsCreatedType = "CALENDAR_EVENT_CREATE"

private const val EventIsUpdatedType = "CALENDAR_EVENT_UPDATE"

private const val EventIsDeletedType = "CALENDAR_EVENT_DELETE"

private const val UserIsRemovedType = "CALENDAR_EVENT_USER_REMOVE"
