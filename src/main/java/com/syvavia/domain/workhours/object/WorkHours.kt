/*
 * Mutable holder for one work-hours setting: an enable flag, a flag per weekday, start and end
 * times, a time zone id and a last-update string.
 */
package com.syvavia.domain.workhours.`object`

class WorkHours {
    var isEnable: Boolean = false
    var isSundaySelected: Boolean = false
    var isMondaySelected: Boolean = false
    var isTuesdaySelected: Boolean = false
    var isWednesdaySelected: Boolean = false
    var isThursdaySelected: Boolean = false
    var isFridaySelected: Boolean = false
    var isSaturdaySelected: Boolean = false
    /**
     * An empty string means no time was chosen; a non-empty value is later parsed with Joda
     * LocalTime.parse, for example "09:00".
     */
    var startWorkingTime: String = ""
    var endWorkingTime: String = ""
    var timeZoneId: String = ""
    var lastUpdate: String = ""
}
