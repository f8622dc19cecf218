// Stand-in for the Android-Week-View library (com.alamkanak.weekview; not served).
// Shows one day: an all-day band and the hours of the day, with the adapter's events placed by time
// (overlapping events side by side); a tap opens an event, a horizontal fling moves a day.
package com.alamkanak.weekview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.util.Calendar
import kotlin.math.abs

/**
 * The attribute set is only passed to View, and the view always shows exactly one day, unlike the
 * library, which reads its XML attributes and can show several days side by side.
 */
class WeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Turns the items of a list into entities and receives the view's callbacks. */
    abstract class SimpleAdapter<T : Any> {
        internal var view: WeekView? = null
        internal var entities: List<WeekViewEntity> = emptyList()

        abstract fun onCreateEntity(item: T): WeekViewEntity

        open fun onEventClick(data: T) {}

        open fun onRangeChanged(firstVisibleDate: Calendar, lastVisibleDate: Calendar) {}

        fun submitList(items: List<T>) {
            entities = items.map { onCreateEntity(it) }
            view?.invalidate()
        }

        @Suppress("UNCHECKED_CAST")
        internal fun click(entity: WeekViewEntity) = onEventClick(entity.data as T)
    }

    var adapter: SimpleAdapter<*>? = null
        set(value) {
            field?.view = null
            field = value
            value?.view = this
            invalidate()
        }

    var firstVisibleDate: Calendar = startOfDay(Calendar.getInstance())
        private set

    var eventPaddingHorizontal = 0
    var eventPaddingVertical = 0
    var overlappingEventGap = 0
    var eventTextSize = 0
        set(value) {
            field = value
            textPaint.textSize = value.toFloat()
        }

    private val allDayHeight get() = (textPaint.textSize + 2 * eventPaddingVertical).coerceAtLeast(48f)
    private val linePaint = Paint().apply { color = Color.LTGRAY }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = 32f }
    private val placed = ArrayList<Pair<RectF, WeekViewEntity>>()

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val hit = placed.lastOrNull { it.first.contains(e.x, e.y) } ?: return false
            adapter?.click(hit.second)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (abs(velocityX) < abs(velocityY)) return false
            // A horizontal fling moves exactly one day, toward the next day for a leftward fling
            // and the previous day for a rightward one.
            val day = firstVisibleDate.clone() as Calendar
            day.add(Calendar.DAY_OF_MONTH, if (velocityX < 0) 1 else -1)
            scrollToDateTime(day)
            return true
        }
    })

    fun scrollToDateTime(dateTime: Calendar) {
        // startOfDay clears the hour, minute, second and millisecond, so only the date of dateTime
        // is kept, unlike the library, which also scrolls to that time of day.
        firstVisibleDate = startOfDay(dateTime)
        val last = firstVisibleDate.clone() as Calendar
        last.add(Calendar.DAY_OF_MONTH, 1)
        last.add(Calendar.MILLISECOND, -1)
        adapter?.onRangeChanged(firstVisibleDate.clone() as Calendar, last)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event) || super.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        placed.clear()
        val dayStart = firstVisibleDate.timeInMillis
        val dayEnd = dayStart + DAY_MILLIS
        val hourHeight = (height - allDayHeight) / 24f
        for (hour in 0..24) {
            val y = allDayHeight + hour * hourHeight
            canvas.drawLine(0f, y, width.toFloat(), y, linePaint)
        }
        val entities = adapter?.entities.orEmpty()
            .filter { it.startTime.timeInMillis < dayEnd && it.endTime.timeInMillis > dayStart }
        val allDay = entities.filter { it.isAllDay }
        allDay.forEachIndexed { index, entity ->
            val slot = width.toFloat() / allDay.size
            place(canvas, RectF(index * slot, 0f, (index + 1) * slot - overlappingEventGap, allDayHeight), entity)
        }
        val timed = entities.filterNot { it.isAllDay }.sortedBy { it.startTime.timeInMillis }
        val columns = ArrayList<Long>() // end time of the last event in each column
        val column = timed.map { entity ->
            val free = columns.indexOfFirst { it <= entity.startTime.timeInMillis }
            if (free >= 0) {
                columns[free] = entity.endTime.timeInMillis
                free
            } else {
                columns.add(entity.endTime.timeInMillis)
                columns.size - 1
            }
        }
        val slot = width.toFloat() / columns.size.coerceAtLeast(1)
        timed.forEachIndexed { index, entity ->
            val top = allDayHeight + (entity.startTime.timeInMillis.coerceAtLeast(dayStart) - dayStart) * hourHeight / HOUR_MILLIS
            val bottom = allDayHeight + (entity.endTime.timeInMillis.coerceAtMost(dayEnd) - dayStart) * hourHeight / HOUR_MILLIS
            place(canvas, RectF(column[index] * slot, top, (column[index] + 1) * slot - overlappingEventGap, bottom), entity)
        }
    }

    private fun place(canvas: Canvas, rect: RectF, entity: WeekViewEntity) {
        fillPaint.color = entity.style.backgroundColor
        canvas.drawRect(rect, fillPaint)
        canvas.drawText(
            entity.title.toString(),
            rect.left + eventPaddingHorizontal,
            rect.top + eventPaddingVertical + textPaint.textSize,
            textPaint
        )
        placed.add(rect to entity)
    }

    private companion object {
        const val HOUR_MILLIS = 3_600_000L
        const val DAY_MILLIS = 24 * HOUR_MILLIS

        fun startOfDay(time: Calendar): Calendar = (time.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}
