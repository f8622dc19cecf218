/*
 * Shows material date and time picker dialogs through a FragmentManager, with optional limits. The
 * shorter overloads fill in defaults and delegate to the full versions: no bounds, and a step of 1
 * for both hours and minutes.
 */
package com.syvavia.workflow.presentation.util;

import androidx.fragment.app.FragmentManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

public class Dialogs {

    public static void showDateDialog(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener listener, Calendar calendarMin) {
        showDateDialog(fragmentManager, listener, calendarMin, null);
    }

    public static void showDateDialog(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener listener, Calendar calendarMin, Calendar calendarMax) {
        // The date picker always opens on today's date, whatever bounds are passed.
        Calendar calendarSelected = Calendar.getInstance();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                listener,
                calendarSelected.get(Calendar.YEAR),
                calendarSelected.get(Calendar.MONTH),
                calendarSelected.get(Calendar.DAY_OF_MONTH)
        );
        // A null bound leaves that side of the date range open. The single-bound overload passes
        // null for the maximum.
        if (calendarMin != null)
            datePickerDialog.setMinDate(calendarMin);
        if (calendarMax != null)
            datePickerDialog.setMaxDate(calendarMax);
        // The fixed tag "date" is the name the dialog fragment is added under.
        datePickerDialog.show(fragmentManager, "date");
    }

    public static void showTimeDialog(FragmentManager fragmentManager, TimePickerDialog.OnTimeSetListener listener) {
        // Intervals of 1 and 1 let every hour and every minute be picked.
        showTimeDialog(fragmentManager, listener, null, null, 1, 1);
    }

    public static void showTimeDialog(FragmentManager fragmentManager, TimePickerDialog.OnTimeSetListener listener, Calendar calendarMin) {
        showTimeDialog(fragmentManager, listener, calendarMin, null, 1, 1);
    }

    public static void showTimeDialog(FragmentManager fragmentManager, TimePickerDialog.OnTimeSetListener listener, int hourInterval, int minuteInterval) {
        showTimeDialog(fragmentManager, listener, null, null, hourInterval, minuteInterval);
    }

    public static void showTimeDialog(FragmentManager fragmentManager, TimePickerDialog.OnTimeSetListener listener, Calendar calendarMin, final Calendar calendarMax, int hourInterval, int minuteInterval) {
        // The picker opens at calendarMin when one is given, otherwise at the current time. For
        // example, a minimum of 14:30 opens the dialog at 14:30.
        Calendar calendarSelected = (calendarMin == null) ? Calendar.getInstance() : calendarMin;
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                listener,
                calendarSelected.get(Calendar.HOUR_OF_DAY),
                calendarSelected.get(Calendar.MINUTE),

                true);
        if (calendarMin != null)
            timePickerDialog.setMinTime(calendarMin.get(Calendar.HOUR_OF_DAY), calendarMin.get(Calendar.MINUTE), 0);
        if (calendarMax != null)
            timePickerDialog.setMaxTime(calendarMax.get(Calendar.HOUR_OF_DAY), calendarMax.get(Calendar.MINUTE), 0);
        // Sets the hour and minute step sizes. The overload without intervals passes 1 and 1.
        timePickerDialog.setTimeInterval(hourInterval, minuteInterval);

        timePickerDialog.show(fragmentManager, "time");
    }

}
