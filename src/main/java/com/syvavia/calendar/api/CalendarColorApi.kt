/*
 * Exposes a single integer color value for calendar code to use.
 */
package com.syvavia.calendar.api

interface CalendarColorApi {

    val color: Int
}
