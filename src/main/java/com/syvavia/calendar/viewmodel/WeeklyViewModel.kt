/*
 * Declares no members; all behaviour comes from CalendarViewModel as inherited.
 */
package com.syvavia.calendar.viewmodel

@Suppress("unused")
class WeeklyViewModel : CalendarViewModel()
