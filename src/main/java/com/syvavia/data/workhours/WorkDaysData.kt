package com.syvavia.data.workhours

/**
 * The weekdays of a work hours schedule, by the name that the work hours settings carry in their
 * day list.
 */
class WorkDaysData {

  enum class Day(val day: String) {
    SUNDAY("sunday"),
    MONDAY("monday"),
    TUESDAY("tuesday"),
    WEDNESDAY("wednesday"),
    THURSDAY("thursday"),
    FRIDAY("friday"),
    SATURDAY("saturday")
  }
}
