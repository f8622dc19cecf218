/*
 * Computes Monday-to-Friday week ranges and KPI colors for the workspace screens. The static
 * localDate marks the week on show. getWeek sets it, and getBackWeek and getNextWeek step one week
 * from it. getStartTime, getEndTime and getWorkingDayOfWeek all read it, so they describe
 * whichever week was last passed through getWeek.
 */
package com.syvavia.Group.RenovatedWorkSpace;

import android.content.Context;

import com.syvavia.eko.R;

import java.sql.Timestamp;
import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class WorkspaceManager {
    /**
     * Shared week anchor. It starts as today and is replaced on every getWeek call, including the
     * ones made by getBackWeek and getNextWeek.
     */
    public static LocalDate localDate = new LocalDate();
    public static int getColorResourceByPercentUse(Context context, float percentRecycled) {
        // Scales a 0–1 fraction to a whole percent by truncation. For example, 0.499f becomes 49
        // and gets the medium color, not the high one.
        int percentRecycledInt = (int) (percentRecycled * 100);
        return getColorResourceByPercentUse(context, percentRecycledInt);
    }
    private static int getColorResourceByPercentUse(Context context, int percentRecycled) {
        if (percentRecycled >= 50) {
            return context.getResources().getColor(R.color.kpi_high);
        } else if (percentRecycled >= 25) {
            return context.getResources().getColor(R.color.kpi_medium);
        } else {
            return context.getResources().getColor(R.color.kpi_low);
        }
    }
    public static String getWeek(LocalDate localDate) {
        // Joda numbers Monday as 1 and Sunday as 7. For a Wednesday (3) this subtracts 2 days and
        // the Friday line adds 2. For a Sunday it gives the Monday six days back and the Friday
        // two days back.
        LocalDate monday = localDate.minusDays(localDate.getDayOfWeek() - 1);
        LocalDate friday = localDate.plusDays(5 - localDate.getDayOfWeek());
        String s = monday.toString("MMM d, yyyy");
        String v = friday.toString("MMM d, yyyy");
        // Storing the date here is what makes later back/next and start/end calls refer to this
        // week.
        WorkspaceManager.localDate = localDate;
        return s + " - " + v;
    }
    public static String getBackWeek() {
        Timber.d("getCurrentWeek minusWeeks %s", localDate.minusWeeks(1));
        return getWeek(localDate.minusWeeks(1));
    }
    public static String getNextWeek() {
        Timber.d("getCurrentWeek plusWeeks %s", localDate.plusWeeks(1));
        // Returns an empty string instead of a range when the shown week is already this week, so
        // paging forward stops at the current week.
        return isCurrentWeek() ? "" : getWeek(localDate.plusWeeks(1));
    }
    public static boolean isCurrentWeek() {
        // Compares both week number and weekyear, so only this week of this year counts as
        // current.
        LocalDate today = new LocalDate();
        if (localDate.getWeekOfWeekyear() == today.getWeekOfWeekyear()
                && localDate.getWeekyear() == today.getWeekyear()) {
            return true;
        }
        return false;
    }

    public static String getStartTime() {
        LocalDate monday = localDate.minusDays(localDate.getDayOfWeek() - 1);
        Timestamp start = new Timestamp(monday.toDateTimeAtStartOfDay().getMillis());
        return start.toString();
    }

    public static String getEndTime() {
        LocalDate friday = localDate.plusDays(5 - localDate.getDayOfWeek());
        // Friday at the start of its day, so the end is Friday midnight rather than the close of
        // Friday.
        Timestamp end = new Timestamp(friday.toDateTimeAtStartOfDay().getMillis());
        return end.toString();
    }

    public static ArrayList<String> getWorkingDayOfWeek() {
        ArrayList<String> workingDayList = new ArrayList<>();
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.S");
        // Timestamp.toString of a start-of-day instant ends in ".0", which the single-S pattern
        // parses. The loop then emits Monday through Friday as five yyyy-MM-dd strings.
        DateTime dateTime = formatter.parseDateTime(getStartTime());
        for (int i = 0; i < 5; i++) {
            DateTime newDateTime = dateTime.plusDays(i);
            workingDayList.add(newDateTime.toString("yyyy-MM-dd"));
        }
        Timber.d("getWorkingDayOfWeek %s", workingDayList);
        return workingDayList;
    }
}
