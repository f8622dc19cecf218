/*
 * Defines the two event kinds, each with its API string, the color a new event starts with, and
 * the ordered colors it may use.
 */
package com.syvavia.calendar.model

sealed class EventType(
    val apiKey: String,
    val defaultColor: EventColor,
    val allColors: Array<EventColor>
) {

    /**
     * The default color Violet is also listed first in allColors.
     */
    object Conference : EventType(
        apiKey = "CONFERENCE",
        defaultColor = EventColor.Violet,
        allColors = arrayOf(
            EventColor.Violet,
            EventColor.Pink,
            EventColor.Orange,
            EventColor.Yellow,
            EventColor.Green,
            EventColor.Cyan,
            EventColor.Blue,
            EventColor.Gray,
        )
    )

    /**
     * Same eight colors as Conference, but Yellow is the default and comes first.
     */
    object Note : EventType(
        apiKey = "NOTE",
        defaultColor = EventColor.Yellow,
        allColors = arrayOf(
            EventColor.Yellow,
            EventColor.Violet,
            EventColor.Pink,
            EventColor.Orange,
            EventColor.Green,
            EventColor.Cyan,
            EventColor.Blue,
            EventColor.Gray,
        )
    )

    companion object {
        /**
         * Only an exact "CONFERENCE" gives Conference; every other string, "NOTE" or not, gives
         * Note.
         */
        fun fromApiKey(apiKey: String): EventType {
            return when (apiKey) {
                Conference.apiKey -> Conference
                Note.apiKey -> Note
                else -> Note
            }
        }
    }
}
