/*
 * Defines three task statuses, each with an index, the string stored in the task status field, a
 * title string resource and a color resource. Lookups map API strings and localized titles back to
 * a status.
 */
package com.syvavia.task.model;

import android.content.Context;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public enum TaskStatusType2 {

    TO_DO(0, "To Do", R.string.task_thunder_my_task, R.color.task_my_task),
    IN_PROGRESS(1, "In Progress", R.string.task_thunder_all_task, R.color.task_ready_to_review),
    DONE(2, "Done", R.string.task_completed_task, R.color.task_completed);


    private final String apiString;
    private final int index;
    private final int titleStringRes;
    private final int statusColorRes;

    TaskStatusType2(final int index,
                    final String apiString,
                    final int titleStringRes,
                    final int statusColorRes) {
        this.index = index;
        this.apiString = apiString;
        this.titleStringRes = titleStringRes;
        this.statusColorRes = statusColorRes;
    }

    /**
     * Matches the API string case-insensitively. An unknown or null value is logged through Timber
     * with a new Exception and maps to IN_PROGRESS rather than throwing.
     */
    public static TaskStatusType2 fromApiString(String apiString) {
        for (TaskStatusType2 s : TaskStatusType2.values()) {
            if (s.apiString.equalsIgnoreCase(apiString)) {
                return s;
            }
        }
        String message = String.format("Unknown apiString: %s", apiString);
        Timber.e(new Exception(message), message);
        return IN_PROGRESS;
    }

    /**
     * Compares against each title resolved through context, so only text in the current locale
     * matches. Unknown text is logged and maps to TO_DO.
     */
    public static TaskStatusType2 fromTitleString(Context context, String titleString) {
        for (TaskStatusType2 s : TaskStatusType2.values()) {
            if (context.getString(s.getResFilterStringId()).equalsIgnoreCase(titleString)) {
                return s;
            }
        }

        String message = String.format("Unknown apiInteger: %s", titleString);
        Timber.e(new Exception(message), message);
        return TO_DO;
    }

    public String getApiString() {
        return apiString;
    }

    public int getResFilterStringId() {
        return titleStringRes;
    }

    /**
     * Gives the localized title, not the API string, so use getApiString for stored or queried
     * values.
     */
    @Override
    public String toString() {
        return Eko.get().getString(getResFilterStringId());
    }

    public int getStatusColorRes() {
        return statusColorRes;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the API strings, not localized titles, in declaration order, as a fixed-size list
     * from Arrays.asList.
     */
    public static List<String> getStatusTitles(Context context) {
        return Arrays.asList(
                TO_DO.getApiString()
                , IN_PROGRESS.getApiString()
                , DONE.getApiString());
    }
}
