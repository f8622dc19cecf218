/*
 * Builds the seven weekday entries for a day picker, each with a locale-short name and an
 * unselected observable flag. The order follows the default locale: Sunday comes first where the
 * week starts on Sunday, and last otherwise. Each call creates new items, so separate callers
 * never share selection state.
 */
package com.syvavia.workflow.presentation.util

import androidx.databinding.ObservableField

import com.syvavia.workflow.model.WorkflowDaysListItem

import java.text.DateFormatSymbols
import java.util.Calendar

open class WorkflowDayUtils {

    companion object {
        fun getWorkDayItems(): List<WorkflowDaysListItem> {
            val dayItems = arrayListOf<WorkflowDaysListItem>()
            // The numbers 1 to 7 match the Calendar constants from SUNDAY to SATURDAY, which also
            // index the shortWeekdays array, whose slot 0 is unused.
            val sunday = WorkflowDaysListItem(
                1,
                DateFormatSymbols.getInstance().shortWeekdays[1],
                ObservableField(false)
            )
            val monday = WorkflowDaysListItem(
                2,
                DateFormatSymbols.getInstance().shortWeekdays[2],
                ObservableField(false)
            )
            val tuesday = WorkflowDaysListItem(
                3,
                DateFormatSymbols.getInstance().shortWeekdays[3],
                ObservableField(false)
            )
            val wednesday = WorkflowDaysListItem(
                4,
                DateFormatSymbols.getInstance().shortWeekdays[4],
                ObservableField(false)
            )
            val thursday = WorkflowDaysListItem(
                5,
                DateFormatSymbols.getInstance().shortWeekdays[5],
                ObservableField(false)
            )
            val friday = WorkflowDaysListItem(
                6,
                DateFormatSymbols.getInstance().shortWeekdays[6],
                ObservableField(false)
            )
            val saturday = WorkflowDaysListItem(
                7,
                DateFormatSymbols.getInstance().shortWeekdays[7],
                ObservableField(false)
            )
            // Monday to Saturday always go in this order; only Sunday's place varies.
            dayItems.add(monday)
            dayItems.add(tuesday)
            dayItems.add(wednesday)
            dayItems.add(thursday)
            dayItems.add(friday)
            dayItems.add(saturday)
            // A locale whose week starts on any day other than Sunday, Saturday included, gets the
            // order Monday to Sunday.
            if (Calendar.SUNDAY == Calendar.getInstance().firstDayOfWeek) {
                dayItems.add(0, sunday)
            } else {
                dayItems.add(sunday)
            }
            return dayItems
        }
    }
}
