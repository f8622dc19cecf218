/*
 * Holds the application context; only the first init counts, since later values reach an already
 * completed processor.
 */
package com.syvavia.calendar

import android.content.Context
import io.reactivex.processors.AsyncProcessor

internal object CalendarContext {
    private val calendarContext = AsyncProcessor.create<Context>()

    @Synchronized
    fun init(context: Context) {
        calendarContext.onNext(context.applicationContext)
        calendarContext.onComplete()
    }

    fun get(): Context {
        // Throws if init has not run.
        return calendarContext.value!!
    }
}
