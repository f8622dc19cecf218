/*
 * Creates the Gson used for calendar models, with converters registered on one builder for Joda
 * date-times, time zones and four calendar enums.
 */
package com.syvavia.calendar

import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.model.EventInviteeType
import com.syvavia.calendar.model.EventResponse
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.model.converter.DateTimeConverter
import com.syvavia.calendar.model.converter.DateTimeZoneConverter
import com.syvavia.calendar.model.converter.EventColorConverter
import com.syvavia.calendar.model.converter.EventInviteeTypeConverter
import com.syvavia.calendar.model.converter.EventResponseConverter
import com.syvavia.calendar.model.converter.EventTypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal class CalendarGson {
    companion object {
        fun default(): Gson {
            // Each call builds a new builder and a new Gson instance rather than reusing one.
            return builder().create()
        }

        private fun builder(): GsonBuilder {
            val builder = GsonBuilder()
            // registerTypeAdapter binds a converter to this exact class only; other types fall
            // back to Gson's default handling.
            builder.registerTypeAdapter(DateTime::class.java, DateTimeConverter())
            builder.registerTypeAdapter(DateTimeZone::class.java, DateTimeZoneConverter())
            builder.registerTypeAdapter(EventType::class.java, EventTypeConverter())
            builder.registerTypeAdapter(EventResponse::class.java, EventResponseConverter())
            builder.registerTypeAdapter(EventColor::class.java, EventColorConverter())
            builder.registerTypeAdapter(EventInviteeType::class.java, EventInviteeTypeConverter())
            return builder
        }
    }
}
