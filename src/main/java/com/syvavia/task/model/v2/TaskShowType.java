/*
 * Defines the task list filters, each with a key string, a title resource, an empty-state text
 * resource and an event name. fromKeyString turns a stored key back into a filter and falls back
 * to ALL. ALL and ACTIVE share the same empty-state text and event name.
 */
package com.syvavia.task.model.v2;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

import java.util.Arrays;
import java.util.List;

public enum TaskShowType {
    ALL("all", R.string.task_thunder_filter_all, R.string.task_active_task_empty, "ReachMyTask"),
    ACTIVE("active", R.string.task_thunder_filter_active, R.string.task_active_task_empty, "ReachMyTask"),
    /**
     * Key is capitalized, and the lookup is case-sensitive, so "completed" resolves to ALL.
     */
    COMPLETED("Completed", R.string.task_thunder_filter_closed, R.string.task_completed_task_empty, "ReachCompletedTask");

    /**
     * Display order ACTIVE, COMPLETED, ALL differs from declaration order, so list positions and
     * ordinal() are not interchangeable.
     */
    public static final List<TaskShowType> TASK_TYPES_LIST = Arrays.asList(ACTIVE, COMPLETED, ALL);

    private final String filterName;
    private final int titleStringRes;
    private final int emptyStateString;
    private final String mixpanelEvent;

    TaskShowType(final String type, final int titleRes, final int emptyStateRes, final String mixpanelEvent) {
        filterName = type;
        titleStringRes = titleRes;
        emptyStateString = emptyStateRes;
        this.mixpanelEvent = mixpanelEvent;
    }

    public int getTitleStringRes() {
        return titleStringRes;
    }

    public int getEmptyStateString() {
        return emptyStateString;
    }

    public String getMixpanelEvent() {
        return mixpanelEvent;
    }

    public static TaskShowType fromKeyString(String keyString) {
        for (TaskShowType i : TaskShowType.values()) {
            if (i.filterName.equals(keyString)) {
                return i;
            }
        }
        // Unknown or null keys show every task.
        return ALL;
    }

    public int getResFilterStringId() {
        return titleStringRes;
    }

    @Override
    public String toString() {
        return Eko.get().getString(getResFilterStringId());
    }
}
