// Stand-in for the Android-Week-View library (com.alamkanak.weekview; not served).
package com.alamkanak.weekview

import android.graphics.Color
import java.util.Calendar

/** One event as the week view shows it: its data, title, times and colour. */
open class WeekViewEntity private constructor(
    val id: Long,
    val title: CharSequence,
    val startTime: Calendar,
    val endTime: Calendar,
    val isAllDay: Boolean,
    val style: Style,
    val data: Any?
) {

    class Style private constructor(val backgroundColor: Int) {
        class Builder {
            private var backgroundColor = Color.GRAY

            fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

            fun build() = Style(backgroundColor)
        }
    }

    class Event {
        class Builder<T : Any>(private val data: T) {
            private var id = 0L
            private var title: CharSequence = ""
            private var startTime: Calendar = Calendar.getInstance()
            private var endTime: Calendar = Calendar.getInstance()
            private var allDay = false
            private var style = Style.Builder().build()

            fun setId(id: Long) = apply { this.id = id }

            fun setTitle(title: CharSequence) = apply { this.title = title }

            fun setStartTime(time: Calendar) = apply { startTime = time }

            fun setEndTime(time: Calendar) = apply { endTime = time }

            fun setAllDay(allDay: Boolean) = apply { this.allDay = allDay }

            fun setStyle(style: Style) = apply { this.style = style }

            /**
             * Unset values fall back to id 0, an empty title and the current time in this stub,
             * unlike the library, whose build() throws when id, title or either time is missing.
             */
            fun build(): WeekViewEntity = WeekViewEntity(id, title, startTime, endTime, allDay, style, data)
        }
    }
}
