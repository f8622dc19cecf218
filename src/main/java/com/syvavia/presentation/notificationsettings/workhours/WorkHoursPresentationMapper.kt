/*
 * Converts between the domain WorkHours object and the WorkHoursViewModel's observable fields, in
 * both directions. apply fills the fields from a loaded WorkHours: it formats the times for
 * display, supplies a time zone if none is stored and builds the weekday list. map reads those
 * fields back into a fresh WorkHours, turning selected days into flags and displayed times back
 * into 24-hour strings. The two form a round trip: map switches on the Calendar day constants that
 * getWorkDayItems stores in each list item, so those items must keep them.
 */
package com.syvavia.presentation.notificationsettings.workhours

import androidx.databinding.ObservableField

import com.syvavia.domain.workhours.`object`.WorkHours
import com.syvavia.eko.Utils.DateFormatter

import java.text.DateFormatSymbols
import java.util.Calendar

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

class WorkHoursPresentationMapper {

    companion object {

        /**
         * Null or empty times fall back to 10:00 and 18:00 before parsing, so an empty start time
         * parses as LocalTime 10:00 and is then rendered with the app's time pattern. If either
         * string fails to parse, both fields show the raw stored strings instead, even when the
         * start time was already set.
         */
        fun apply(workHoursViewModel: WorkHoursViewModel, workHours: WorkHours) {
            try {
                workHoursViewModel.startWorkingTime.set(
                    LocalTime.parse(workHours.startWorkingTime.takeIf { !it.isNullOrEmpty() } ?: "10:00").toString(DateFormatter.getTimePattern())
                )
                workHoursViewModel.endWorkingTime.set(
                    LocalTime.parse(workHours.endWorkingTime.takeIf { !it.isNullOrEmpty() } ?: "18:00").toString(DateFormatter.getTimePattern())
                )
            } catch (e: IllegalArgumentException) {
                workHoursViewModel.startWorkingTime.set(workHours.startWorkingTime)
                workHoursViewModel.endWorkingTime.set(workHours.endWorkingTime)
            }
            // A missing zone is written back into the WorkHours that was passed in, so afterwards
            // the caller's object carries the device's default Joda zone id.
            if (workHours.timeZoneId.isNullOrEmpty()) {
                workHours.timeZoneId = DateTimeZone.getDefault().id
            }
            workHoursViewModel.timeZoneId.set(workHours.timeZoneId)
            // The name is taken for the current instant, so a zone with daylight saving shows the
            // name in force now.
            workHoursViewModel.timeZone.set(DateTimeZone.forID(workHours.timeZoneId).getName(DateTime().millis))
            workHoursViewModel.workDayList.set(getWorkDayItems(workHours))
        }

        private fun getWorkDayItems(workHours: WorkHours) : List<WorkDaysListItem> {
            val list = mutableListOf<WorkDaysListItem>()

            // Calendar day constants from SUNDAY to SATURDAY index shortWeekdays directly and give
            // locale-specific short names. Each item's observable starts from the stored selection
            // flag.
            val sunday = WorkDaysListItem(Calendar.SUNDAY, DateFormatSymbols.getInstance().shortWeekdays[Calendar.SUNDAY], ObservableField(workHours.isSundaySelected))
            val monday = WorkDaysListItem(Calendar.MONDAY, DateFormatSymbols.getInstance().shortWeekdays[Calendar.MONDAY], ObservableField(workHours.isMondaySelected))
            val tuesday = WorkDaysListItem(Calendar.TUESDAY, DateFormatSymbols.getInstance().shortWeekdays[Calendar.TUESDAY], ObservableField(workHours.isTuesdaySelected))
            val wednesday = WorkDaysListItem(Calendar.WEDNESDAY, DateFormatSymbols.getInstance().shortWeekdays[Calendar.WEDNESDAY], ObservableField(workHours.isWednesdaySelected))
            val thursday = WorkDaysListItem(Calendar.THURSDAY, DateFormatSymbols.getInstance().shortWeekdays[Calendar.THURSDAY], ObservableField(workHours.isThursdaySelected))
            val friday = WorkDaysListItem(Calendar.FRIDAY, DateFormatSymbols.getInstance().shortWeekdays[Calendar.FRIDAY], ObservableField(workHours.isFridaySelected))
            val saturday = WorkDaysListItem(Calendar.SATURDAY, DateFormatSymbols.getInstance().shortWeekdays[Calendar.SATURDAY], ObservableField(workHours.isSaturdaySelected))
            list.add(monday)
            list.add(tuesday)
            list.add(wednesday)
            list.add(thursday)
            list.add(friday)
            list.add(saturday)

            // Sunday leads the list only where the locale's week starts on Sunday
            if (Calendar.SUNDAY == Calendar.getInstance().firstDayOfWeek) list.add(0, sunday) else list.add(sunday)

            return list
        }

        /**
         * Builds a new WorkHours on each call. isEnable becomes true when at least one day is
         * selected and otherwise keeps the WorkHours default. Day values outside the seven
         * Calendar constants are ignored.
         */
        fun map(viewModel: WorkHoursViewModel): WorkHours {

            val workHours = WorkHours()

            var is24HourView = false

            viewModel.workDayList.get().orEmpty().forEach { day ->

                if (day.isSelected.get() == true) {
                    workHours.isEnable = true
                    when(day.day) {
                        Calendar.SUNDAY -> workHours.isSundaySelected = true
                        Calendar.MONDAY -> workHours.isMondaySelected = true
                        Calendar.TUESDAY -> workHours.isTuesdaySelected = true
                        Calendar.WEDNESDAY -> workHours.isWednesdaySelected = true
                        Calendar.THURSDAY -> workHours.isThursdaySelected = true
                        Calendar.FRIDAY -> workHours.isFridaySelected = true
                        Calendar.SATURDAY -> workHours.isSaturdaySelected = true
                        else -> {
                        }
                    }
                }
            }

            // An empty time stays empty. In 24-hour mode the displayed text is already in stored
            // form; otherwise it is converted, so a 12-hour display value goes back to 24-hour
            // text.
            workHours.startWorkingTime = if (viewModel.startWorkingTime.get().isNullOrEmpty()) {
                viewModel.startWorkingTime.get().orEmpty()
            } else {
                if (DateFormatter.is24HourFormat()) {
                    viewModel.startWorkingTime.get().orEmpty()
                } else {
                    DateFormatter.convertTimeTo24HourFormat(viewModel.startWorkingTime.get())
                }
            }

            workHours.endWorkingTime = if (viewModel.endWorkingTime.get().isNullOrEmpty()) {
                viewModel.endWorkingTime.get().orEmpty()
            } else {

                if (is24HourView || DateFormatter.is24HourFormat()) {
                    viewModel.endWorkingTime.get().orEmpty()
                } else {
                    DateFormatter.convertTimeTo24HourFormat(viewModel.endWorkingTime.get())
                }
            }

            // A null zone id becomes an empty string, not the default zone.
            workHours.timeZoneId = viewModel.timeZoneId.get().orEmpty()
            return workHours
        }
    }
}
