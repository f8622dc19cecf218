/*
 * Formats a timestamp for the chat list, as a time of day when it falls on today's day of year and
 * year, otherwise as a short numeric date. Both formatters are built once, on the first call, from
 * the device locale and 24-hour setting, then reused by later calls.
 */
package com.syvavia.messaging.ui.util

import android.content.Context
import android.text.format.DateFormat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateFormatter(val context: Context) {

    companion object {
        var simpleDateFormatDay: SimpleDateFormat? = null
        var simpleDateFormatYear: SimpleDateFormat? = null

        private fun initDayFormatter(context: Context) {
            val defaultLocale = Locale.getDefault()
            val language = defaultLocale.language
            // The 24-hour setting takes precedence; in 12-hour mode Arabic keeps the device
            // locale, and every other language uses US symbols.
            simpleDateFormatDay = if (DateFormat.is24HourFormat(context)) {
                SimpleDateFormat("HH:mm", defaultLocale)
            } else {
                if (language.lowercase(Locale.ROOT) == "ar") {
                    SimpleDateFormat("h:mm a", defaultLocale)
                } else {
                    SimpleDateFormat("h:mm a", Locale.US)
                }
            }
            simpleDateFormatYear = if (language == "en") {
                SimpleDateFormat("M/dd/yy", defaultLocale)
            } else {
                SimpleDateFormat("dd/MM/yy", defaultLocale)
            }
        }

        fun formatHomePageChatDate(
            context: Context,
            date: Long
        ): String {
            // Checking one formatter is enough, because the init call sets both.
            if (simpleDateFormatDay == null) {
                initDayFormatter(context)
            }
            val current = Calendar.getInstance()
            val day = current[Calendar.DAY_OF_YEAR]
            val year = current[Calendar.YEAR]
            // This is the same object as current, so day and year must be read before its time is
            // overwritten.
            val calendar = current
            calendar.timeInMillis = date
            // Only today (same day of year and year) shows the time, anything else shows the date
            return if (calendar[Calendar.DAY_OF_YEAR] - day == 0 && calendar[Calendar.YEAR] == year) {
                simpleDateFormatDay!!.format(Date(date))
            } else simpleDateFormatYear!!.format(Date(date))
        }
    }

}
