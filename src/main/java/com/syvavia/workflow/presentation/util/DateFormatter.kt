/*
 * Formats a millisecond timestamp as a time of day when it falls on today's date, and as a short
 * numeric date otherwise. Both patterns are built once, on first use, from the default locale and
 * the 24-hour setting, and are then cached for the whole process.
 */
package com.syvavia.workflow.presentation.util

import android.content.Context
import android.text.format.DateFormat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateFormatter(val context: Context) {

    companion object {
        /**
         * Shared across all callers and both set together by initDayFormatter, so checking only
         * the day formatter for null is enough.
         */
        var simpleDateFormatDay: SimpleDateFormat? = null
        var simpleDateFormatYear: SimpleDateFormat? = null
        fun defaultFormatDate(
            context: Context,
            date: Long
        ): String {
            if (simpleDateFormatDay == null) {
                initDayFormatter(context)
            }
            val calendar = Calendar.getInstance()
            val currentYear = calendar[Calendar.YEAR]
            val currentDayOfTheYear = calendar[Calendar.DAY_OF_YEAR]
            calendar.timeInMillis = date
            // The day-of-year difference alone could be zero for the same day in another year, so
            // the year is also compared; for example, day 100 of last year gets the date pattern.
            val diffDays = calendar[Calendar.DAY_OF_YEAR] - currentDayOfTheYear
            return if (diffDays == 0 && calendar[Calendar.YEAR] == currentYear) {
                simpleDateFormatDay!!.format(Date(date))
            } else {
                simpleDateFormatYear!!.format(Date(date))
            }
        }

        private fun initDayFormatter(context: Context) {
            val locale = Locale.getDefault()
            val language = locale.language

            // With a 12-hour clock, Arabic keeps its own locale for the AM/PM marker, while every
            // other language uses US English markers.
            simpleDateFormatDay = if (DateFormat.is24HourFormat(context)) {
                SimpleDateFormat("HH:mm", locale)
            } else {
                if (language.toLowerCase(Locale.ROOT) == "ar")
                    SimpleDateFormat("h:mm a", locale)
                else SimpleDateFormat("h:mm a", Locale.US)
            }
            // English gets a month-first date such as 3/05/24, and every other language gets a
            // day-first date such as 05/03/24.
            simpleDateFormatYear = if (language == "en")
                SimpleDateFormat("M/dd/yy", locale)
            else SimpleDateFormat("dd/MM/yy", locale)
        }
    }

}
