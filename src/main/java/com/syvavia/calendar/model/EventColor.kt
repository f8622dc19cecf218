/*
 * Fixed set of event colors, each pairing a server key string with a color resource and a name
 * resource. Because the class is sealed, the eight objects below are its only values, so a when
 * over EventColor can be exhaustive.
 */
package com.syvavia.calendar.model

import com.syvavia.calendar.R

sealed class EventColor(val apiKey: String, val colorRes: Int, val nameRes: Int) {

    companion object {
        /**
         * Matching is exact and case-sensitive: "BLUE" gives Blue, but "blue", an empty string or
         * any unknown key falls to Gray. Gray has no branch of its own; "GRAY" also reaches it
         * through else. A new color object must get a branch here, or its key will map to Gray.
         */
        fun fromApiKey(apiKey: String) = when (apiKey) {
            Yellow.apiKey -> Yellow
            Violet.apiKey -> Violet
            Pink.apiKey -> Pink
            Orange.apiKey -> Orange
            Green.apiKey -> Green
            Cyan.apiKey -> Cyan
            Blue.apiKey -> Blue
            else -> Gray
        }
    }

    object Yellow : EventColor(
        apiKey = "YELLOW",
        colorRes = R.color.calendar_yellow,
        nameRes = R.string.calendar_event_yellow
    )

    object Violet : EventColor(
        apiKey = "VIOLET",
        colorRes = R.color.calendar_violet,
        nameRes = R.string.calendar_event_violet
    )

    object Pink : EventColor(
        apiKey = "PINK",
        colorRes = R.color.calendar_pink,
        nameRes = R.string.calendar_event_pink
    )

    object Orange : EventColor(
        apiKey = "ORANGE",
        colorRes = R.color.calendar_orange,
        nameRes = R.string.calendar_event_orange
    )

    object Green : EventColor(
        apiKey = "GREEN",
        colorRes = R.color.calendar_green,
        nameRes = R.string.calendar_event_green
    )

    object Cyan : EventColor(
        apiKey = "CYAN",
        colorRes = R.color.calendar_cyan,
        nameRes = R.string.calendar_event_cyan
    )

    object Blue : EventColor(
        apiKey = "BLUE",
        colorRes = R.color.calendar_blue,
        nameRes = R.string.calendar_event_blue
    )

    object Gray : EventColor(
        apiKey = "GRAY",
        colorRes = R.color.calendar_gray,
        nameRes = R.string.calendar_event_gray
    )
}
