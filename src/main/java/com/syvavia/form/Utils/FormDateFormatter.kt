/*
 * Formats an epoch-millisecond timestamp for display: a time of day when it falls on the current
 * calendar day, otherwise a short numeric date. Both SimpleDateFormat instances sit in the
 * companion object, are built together on the first defaultFormatDate call and are reused by every
 * later call, so locale or 24-hour changes after that call are not applied.
 */
package com.syvavia.form.Utils

import android.content.Context
import android.text.format.DateFormat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FormDateFormatter(val context: Context) {

    companion object {
        /**
         * Shared by all callers and null until initDayFormatter runs, which sets this and
         * simpleDateFormatYear together.
         */
        var simpleDateFormatDay: SimpleDateFormat? = null
        var simpleDateFormatYear: SimpleDateFormat? = null

        /**
         * Picks "HH:mm" under the device 24-hour setting, else "h:mm a" in Locale.US unless the
         * language is Arabic; the date pattern puts the month first only for "en".
         */
        private fun initDayFormatter(context: Context) {
            val locale = Locale.getDefault()
            val language: String = locale.language
            simpleDateFormatDay = if (DateFormat.is24HourFormat(context)) {
                SimpleDateFormat("HH:mm", locale)
            } else {
                val languageIn2Unicode = language.toLowerCase(Locale.ROOT)
                if (languageIn2Unicode == "ar") {
                    SimpleDateFormat("h:mm a", locale)
                } else {
                    SimpleDateFormat("h:mm a", Locale.US)
                }
            }
            simpleDateFormatYear = if (language == "en") {
                SimpleDateFormat("M/dd/yy", locale)
            } else {
                SimpleDateFormat("dd/MM/yy", locale)
            }
        }

        fun defaultFormatDate(context: Context, date: Long): String {
            // Only the day formatter is checked, which is enough because initDayFormatter always
            // assigns both.
            if (simpleDateFormatDay == null) {
                initDayFormatter(context)
            }

            val calendar = Calendar.getInstance()
            val today = calendar[Calendar.DAY_OF_YEAR]
            val thisYear = calendar[Calendar.YEAR]
            // today and thisYear are read before this line overwrites the calendar with the given
            // date.
            calendar.timeInMillis = date
            // Dates from today show only the time of day
            if (calendar[Calendar.DAY_OF_YEAR] - today == 0 && calendar[Calendar.YEAR] == thisYear) {
                return simpleDateFormatDay!!.format(Date(date))
            }
            return simpleDateFormatYear!!.format(Date(date))
        }
    }
}
