/*
 * Defines the task sort choices, each with an API key and a title resource. fromKeyString maps a
 * key back and falls back to DUE_DATE. toSortOption turns a choice into Realm field names and
 * directions, which are not the same strings as the API keys, for example "dueDate" against
 * "dueDates".
 */
package com.syvavia.task.model.v2;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;
import com.google.common.base.Objects;

import io.realm.Sort;

import java.util.Arrays;
import java.util.List;

public enum TaskSortType {
    DUE_DATE("dueDate", R.string.task_thunder_detail_duedate_title),
    PRIORITY("priority", R.string.task_thunder_detail_priority_title),
    RECENCY("updatedAt", R.string.task_thunder_detail_last_updated_title);

    /**
     * Display order RECENCY, DUE_DATE, PRIORITY differs from declaration order.
     */
    public static final List<TaskSortType> TASK_SORT_TYPES_LIST = Arrays.asList(RECENCY, DUE_DATE, PRIORITY);

    private final String filterName;
    private final int titleStringRes;

    TaskSortType(final String type, final int titleRes) {
        filterName = type;
        titleStringRes = titleRes;
    }

    public String getApiString() {
        return filterName;
    }

    /**
     * Exact, case-sensitive match on the API key; "updatedAt" gives RECENCY, anything unmatched
     * gives DUE_DATE.
     */
    public static TaskSortType fromKeyString(String keyString) {
        for (TaskSortType i : TaskSortType.values()) {
            if (i.filterName.equals(keyString)) {
                return i;
            }
        }
        return DUE_DATE;
    }

    public int getResFilterStringId() {
        return titleStringRes;
    }

    @Override
    public String toString() {
        return Eko.get().getString(getResFilterStringId());
    }

    /**
     * Later fields only break ties. DUE_DATE sorts dueDates ascending, then priority descending,
     * then lastActivity descending; PRIORITY swaps the first two fields with their directions;
     * RECENCY, and also null because Objects.equal accepts null, sorts on lastActivity descending
     * alone.
     */
    public static TaskSortOption toSortOption(TaskSortType taskSortType) {
        if (Objects.equal(taskSortType, TaskSortType.DUE_DATE)) {
            String[] sortFields = {"dueDates", "priority", "lastActivity"};
            Sort[] sortOrders = {Sort.ASCENDING, Sort.DESCENDING, Sort.DESCENDING};
            return new TaskSortOption(sortFields, sortOrders);
        } else if (Objects.equal(taskSortType, TaskSortType.PRIORITY)) {
            String[] sortFields = {"priority", "dueDates", "lastActivity"};
            Sort[] sortOrders = {Sort.DESCENDING, Sort.ASCENDING, Sort.DESCENDING};
            return new TaskSortOption(sortFields, sortOrders);
        } else {
            String[] sortFields = {"lastActivity"};
            Sort[] sortOrders = {Sort.DESCENDING};
            return new TaskSortOption(sortFields, sortOrders);
        }
    }
}
