/*
 * Models task priority as an API integer, a localized short title and a colour resource. Lookups
 * from an integer or a title return NONE and log an error through Timber instead of throwing, so a
 * bad value shows as no priority. The list helpers give NONE, HIGH, MEDIUM, LOW, which is
 * declaration order but not API order.
 */
package com.syvavia.task.model.v2;

import android.content.Context;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public enum TaskPriority {
    /**
     * API values are NONE 0, LOW 1, MEDIUM 2, HIGH 3, which does not follow declaration order, so
     * ordinal() must not be sent in place of getApiInteger().
     */
    NONE(0, R.string.card_priority_none_short_title, R.color.transparent),
    HIGH(3, R.string.card_high_priority_short_title, R.color.task_priority_high),
    MEDIUM(2, R.string.card_medium_priority_short_title, R.color.task_priority_medium),
    LOW(1, R.string.card_low_priority_short_title, R.color.task_priority_low);
    private final int apiInteger;
    private final int titleStringRes;
    private final int statusColorRes;

    TaskPriority(final int apiString, final int titleStringRes, final int statusColorRes) {
        this.apiInteger = apiString;
        this.titleStringRes = titleStringRes;
        this.statusColorRes = statusColorRes;
    }

    /**
     * Linear scan; for example 2 gives MEDIUM, while 5 logs an error and gives NONE.
     */
    public static TaskPriority fromApiInteger(int apiInt) {
        for (TaskPriority i : TaskPriority.values()) {
            if (i.apiInteger == apiInt) {
                return i;
            }
        }
        String exceptionMessage = String.format("Unknown apiInteger: %s", apiInt);
        Timber.e(new Exception(exceptionMessage), exceptionMessage);
        return NONE;
    }

    /**
     * Compares the localized titles case-insensitively, so the match depends on the context's
     * locale; a null title matches nothing and gives NONE.
     */
    public static TaskPriority fromTitleString(Context context, String titleString) {
        for (TaskPriority i : TaskPriority.values()) {
            if (context.getString(i.getResStringId()).equalsIgnoreCase(titleString)) {
                return i;
            }
        }
        String exceptionMessage = String.format("Unknown apiInteger: %s", titleString);
        Timber.e(new Exception(exceptionMessage), exceptionMessage);
        return NONE;
    }

    public int getApiInteger() {
        return apiInteger;
    }

    public int getResStringId() {
        return titleStringRes;
    }

    @Override
    public String toString() {
        // Resolves the title through the app-wide Eko context, so the text follows the current
        // resources rather than a passed-in context.
        return Eko.get().getString(getResStringId());
    }

    public int getStatusColorRes() {
        return statusColorRes;
    }

    /**
     * Same order as getPriorities, so index i of the titles belongs to index i of the priorities.
     */
    public static List<String> getPriorityTitles(Context context) {
        return Arrays.asList(context.getString(TaskPriority.NONE.getResStringId()),
                context.getString(TaskPriority.HIGH.getResStringId()),
                context.getString(TaskPriority.MEDIUM.getResStringId()),
                context.getString(TaskPriority.LOW.getResStringId()));
    }

    public static List<TaskPriority> getPriorities() {
        return Arrays.asList(TaskPriority.NONE, TaskPriority.HIGH, TaskPriority.MEDIUM, TaskPriority.LOW);
    }
}
