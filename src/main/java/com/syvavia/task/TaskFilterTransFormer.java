/*
 * Turns a task list's show type, sort type and whose-tasks flag into either a request parameter
 * map or a local Realm query. getQueryParameter builds a "filter" entry, an optional "isCompleted"
 * entry and a nested "sort" map, with getSort supplying the ordered sort keys. queryAsObservable
 * and query each pick one of six Task lookups from the same inputs: the first returns a Flowable,
 * the second returns results directly. Every comparison goes through Guava's null-safe
 * Objects.equal, so a null show or sort type falls into the default branches rather than throwing.
 */
package com.syvavia.task;

import com.syvavia.Models.TaskDB;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.TaskFilterTransFormerType;
import com.syvavia.task.model.v2.TaskShowType;
import com.syvavia.task.model.v2.TaskSortType;
import com.google.common.base.Objects;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TaskFilterTransFormer {

    /**
     * Direction markers written as values in the sort map.
     */
    private static final int DESCENDING = -1;
    private static final int ASCENDING = 1;

    public static Map<String, Object> getQueryParameter(TaskShowType taskShowType, TaskSortType taskSortType, boolean isMyTask) {
        Map<String, Object> parameter = new HashMap<>();
        String filterType = isMyTask ? TaskFilterTransFormerType.ASSIGNED_TO_ME.getValue() : TaskFilterTransFormerType.ALL.getValue();
        parameter.put("filter", filterType);

        // isCompleted is set only for COMPLETED (true) and ACTIVE (false); any other show type, or
        // null, leaves the key out entirely.
        if (Objects.equal(TaskShowType.COMPLETED, taskShowType)) {
            parameter.put("isCompleted", true);
        } else if (Objects.equal(TaskShowType.ACTIVE, taskShowType)) {
            parameter.put("isCompleted", false);
        }

        parameter.put("sort", getSort(taskSortType));

        return parameter;
    }

    /**
     * A LinkedHashMap keeps insertion order. The put order below carries through to the map and
     * gives the key priority.
     */
    private static Map<String, Object> getSort(TaskSortType taskSortType) {
        Map<String, Object> sort = new LinkedHashMap<>();

        // For PRIORITY the map comes out as priority -1, dueDate 1, lastActivity -1, in that
        // order. RECENCY gives only lastActivity -1, and any other or null sort type returns an
        // empty map.
        if (Objects.equal(taskSortType, TaskSortType.DUE_DATE)) {
            sort.put("dueDate", ASCENDING);
            sort.put("priority", DESCENDING);
            sort.put("lastActivity", DESCENDING);
        } else if (Objects.equal(taskSortType, TaskSortType.PRIORITY)) {
            sort.put("priority", DESCENDING);
            sort.put("dueDate", ASCENDING);
            sort.put("lastActivity", DESCENDING);
        } else if (Objects.equal(taskSortType, TaskSortType.RECENCY)) {
            sort.put("lastActivity", DESCENDING);
        }

        return sort;
    }

    public static Flowable<RealmResults<TaskDB>> queryAsObservable(Realm realm, TaskShowType taskShowType, TaskSortType taskSortType, boolean isMyTask) {
        if (Objects.equal(taskShowType, TaskShowType.ACTIVE)) {
            return isMyTask ? Task.getMyTaskAsObservable(realm, taskSortType) :
                    Task.getAssignedToOtherAsObservable(realm, taskSortType);
        } else if (Objects.equal(taskShowType, TaskShowType.COMPLETED)) {
            return isMyTask ? Task.getCompletedMyTaskAsObservable(realm, taskSortType) :
                    Task.getCompletedTaskAssignedToOthersAsObservable(realm, taskSortType);
        } else {
            // Every show type other than ACTIVE and COMPLETED, null included, reaches the "all"
            // lookups.
            return isMyTask ? Task.getAllMyTaskAsObservable(realm, taskSortType) :
                    Task.getAllAssignedToOtherAsObservable(realm, taskSortType);
        }
    }


    /**
     * Makes the same six-way choice as queryAsObservable but returns the results directly; keep
     * both branchings in step when adding a show type.
     */
    public static RealmResults<TaskDB> query(Realm realm, TaskShowType taskShowType, TaskSortType taskSortType, boolean isMyTask) {
        if (Objects.equal(taskShowType, TaskShowType.ACTIVE)) {
            return isMyTask ? Task.getMyTask(realm, taskSortType) :
                    Task.getAssignedToOther(realm, taskSortType);
        } else if (Objects.equal(taskShowType, TaskShowType.COMPLETED)) {
            return isMyTask ? Task.getCompletedMyTask(realm, taskSortType) :
                    Task.getCompletedTaskAssignedToOthers(realm, taskSortType);
        } else {
            return isMyTask ? Task.getAllMyTask(realm, taskSortType) :
                    Task.getAllAssignedToOther(realm, taskSortType);
        }
    }

}
