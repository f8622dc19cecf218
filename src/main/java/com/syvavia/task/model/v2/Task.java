/*
 * Static facade over tasks with three kinds of members. Remote operations hand their arguments
 * straight to legacy use-case objects and return their Rx types. Local reads build Realm queries
 * through TaskQuery, scoped to the current user id read from shared preferences and sorted by the
 * option derived from a TaskSortType. Helper checks read a TaskDB's read-by lists, assignees,
 * owner and due date. The only shared state is the set of public static fields, ERROR among them.
 */
package com.syvavia.task.model.v2;

import com.syvavia.Models.AssigneeDB;
import com.syvavia.Models.RealmString;
import com.syvavia.Models.TaskDB;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.realm.TaskDBGetter;
import com.syvavia.task.domain.ChangeTaskOverallStatusLegacyUC;
import com.syvavia.task.domain.CreateTaskLegacyUC;
import com.syvavia.task.domain.DeleteTaskLegacyUC;
import com.syvavia.task.domain.GetTaskAndMarkReadByIdLegacyUC;
import com.syvavia.task.domain.GetTaskHistoryLegacyUC;
import com.syvavia.task.domain.GetTasksLegacyUC;
import com.syvavia.task.domain.SearchTaskLegacyUC;
import com.syvavia.task.domain.TaskLogMarkReadLegacyUC;
import com.syvavia.task.domain.UpdateCheckListItemStatusLegacyUC;
import com.syvavia.task.domain.UpdateTaskAllLegacyUC;
import com.syvavia.task.model.TaskQuery;
import com.syvavia.task.model.TaskStatusType2;
import com.syvavia.task.model.v3.TaskV3Parameter;
import com.syvavia.task.util.TaskCreator;
import com.google.common.base.Objects;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Task {

    /**
     * Sentinel equal to Long.MAX_VALUE minus one. isOverDueDate treats exactly this value as never
     * overdue and compares every other value against the clock.
     */
    public static long NO_DUE_DATE = 9223372036854775806L;
    public static String NO_TASK_ID = "NO_TASK_ID";
    public static String TASK_UNREAD_ID = "task_unread_count";
    /**
     * Built once when the class loads, so every reader shares the same TaskDB instance, and any
     * change to its fields is seen by all users of ERROR.
     */
    public static TaskDB ERROR = createErrorTask();

    /**
     * Sets the id, network, owner, thread and status fields to empty strings instead of leaving
     * them null.
     */
    public static TaskDB createErrorTask() {
        TaskDB error = new TaskDB();
        error.set_id("");
        error.setNetworkId("");
        error.setOwnerId("");
        error.setThreadId("");
        error.setStatus("");
        return error;
    }

    /**
     * Passes its arguments unchanged to CreateTaskLegacyUC and adds no checks of its own. The
     * other remote methods down to getHistory follow the same pattern with their own use case.
     */
    public static Completable create(Task2Parameter task2Parameter, boolean selectAll, boolean shouldCreateBubble) {
        return CreateTaskLegacyUC.INSTANCE.execute(task2Parameter, selectAll, shouldCreateBubble);
    }

    public static Completable updateAll(TaskV3Parameter taskV3Parameter) {
        return UpdateTaskAllLegacyUC.INSTANCE.execute(taskV3Parameter);
    }

    /**
     * Builds a new GetTasksLegacyUC on each call because the filter, sort, ownership flag and time
     * range are constructor arguments, not execute arguments.
     */
    public static Single<Boolean> fetch(final TaskShowType taskShowType, final TaskSortType taskSortType, final boolean isMyTask, final long from, final long to) {
        return new GetTasksLegacyUC(taskShowType, taskSortType, isMyTask, from, to).execute();
    }

    public static Completable search(final String searchKey) {
        return SearchTaskLegacyUC.INSTANCE.execute(searchKey);
    }

    /**
     * The Realm query for this _id is only subscribed after the fetch succeeds. If the fetch
     * errors, the Flowable errors and the local copy is never read.
     */
    public static Flowable<TaskDB> load(final Realm realm, final String _id) {
        return get(_id).flatMapPublisher(v -> TaskDBGetter.with()._idEqualTo(_id).getAsync(realm));
    }

    public static Single<Boolean> get(final String _id) {
        return get(_id, false);
    }

    /**
     * Both get overloads end in GetTaskAndMarkReadByIdLegacyUC; the one-argument form passes
     * markRead as false.
     */
    public static Single<Boolean> get(final String taskId, final boolean markRead) {
        return getAndMarkRead(taskId, markRead);
    }

    private static Single<Boolean> getAndMarkRead(final String taskId, final boolean markRead) {
        return GetTaskAndMarkReadByIdLegacyUC.INSTANCE.execute(taskId, markRead);
    }

    public static Single<Boolean> markReadLog(final String taskId) {
        return TaskLogMarkReadLegacyUC.INSTANCE.execute(taskId);
    }

    public static Single<Boolean> delete(final String taskId) {
        return DeleteTaskLegacyUC.INSTANCE.execute(taskId);
    }

    public static Completable changeTaskOverallStatus(final String taskId, final String status) {
        return ChangeTaskOverallStatusLegacyUC.INSTANCE.execute(taskId, status);
    }

    public static Completable updateCheckListItemStatus(final String taskId, final String checklistId, final boolean isDone) {
        return UpdateCheckListItemStatusLegacyUC.INSTANCE.execute(taskId, checklistId, isDone);
    }

    public static Single<Boolean> getHistory(final String taskId, final long offset, final long limit) {
        return GetTaskHistoryLegacyUC.INSTANCE.execute(taskId, offset, limit);
    }

    /**
     * Elements are written through TaskCreator in index order. If element 2 is not an object, the
     * JSONException is printed and the loop stops: elements 0 and 1 stay written, the rest are
     * skipped, and nothing is rethrown.
     */
    public static void createOrUpdate(final Realm realm, JSONArray data) {
        try {
            for (int i = 0; i < data.length(); i++) {
                createOrUpdate(realm, data.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static TaskDB createOrUpdate(final Realm realm, JSONObject jsonObj) {
        return TaskCreator.createOrUpdate(realm, jsonObj);
    }

    /**
     * Every query method below takes the same steps: map the sort type to a TaskSortOption, get a
     * base query from TaskQuery with the user id read from preferences at call time, then sort.
     * This one runs findAll synchronously on the calling thread's Realm.
     */
    public static RealmResults<TaskDB> getMyTask(final Realm realm, TaskSortType taskSortType) {
        TaskSortOption taskSortOption = TaskSortType.toSortOption(taskSortType);

        return TaskQuery
                .getMyTaskRealmQuery(realm, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort(taskSortOption.getSortFields(), taskSortOption.getSortOrders())
                .findAll();
    }

    /**
     * Same query as getMyTask, but run with findAllAsync and wrapped as a Flowable. Realm emits
     * the results once they load and again whenever matching data changes.
     */
    public static Flowable<RealmResults<TaskDB>> getMyTaskAsObservable(final Realm realm, TaskSortType taskSortType) {
        TaskSortOption taskSortOption = TaskSortType.toSortOption(taskSortType);

        return TaskQuery
                .getMyTaskRealmQuery(realm, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort(taskSortOption.getSortFields(), taskSortOption.getSortOrders())
                .findAllAsync()
                .asFlowable();
    }

    /**
     * From here on, each sync/async pair differs from getMyTask only in which TaskQuery builder it
     * calls; this pair uses getAllMyTaskRealmQuery.
     */
    public static RealmResults<TaskDB> getAllMyTask(final Realm realm, TaskSortType taskSortType) {
        TaskSortOption taskSortOption = TaskSortType.toSortOption(taskSortType);

        return TaskQuery
                .getAllMyTaskRealmQuery(realm, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort(taskSortOption.getSortFields(), taskSortOption.getSortOrders())
                .findAll();
    }

    public static Flowable<RealmResults<TaskDB>> getAllMyTaskAsObservable(final Realm realm, TaskSortType taskSortType) {
        TaskSortOption taskSortOption = TaskSortType.toSortOption(taskSortType);

        return TaskQuery
                .getAllMyTaskRealmQuery(realm, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort(taskSortOption.getSortFields(), taskSortOption.getSortOrders())
                .findAllAsync()
                .asFlowable();
    }

    public static RealmResults<TaskDB> getAllAssignedToOther(final Realm realm, TaskSortType taskSortType) {
        TaskSortOption taskSortOption = TaskSortType.toSortOption(taskSortType);

        return TaskQuery
                .getAllAssignToOtherRealmQuery(realm, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort(taskSortOption.getSortFields(), taskSortOption.getSortOrders())
                .findAll();
    }

    public static Flowable<RealmResults<TaskDB>> getAllAssignedToOtherAsObservable(final Realm realm, TaskSortType taskSortType) {
        TaskSortOption taskSortOption = TaskSortType.toSortOption(taskSortType);

        return TaskQuery
                .getAllAssignToOtherRealmQuery(realm, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort(taskSortOption.getSortFields(), taskSortOption.getSortOrders())
                .findAllAsync()
                .asFlowable();
    }

    public static RealmResults<TaskDB> getAssignedToOther(final Realm realm, TaskSortType taskSortType) {
        TaskSortOption taskSortOption = TaskSortType.toSortOption(taskSortType);

        return TaskQuery
                .getAssignToOtherRealmQuery(realm, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort(taskSortOption.getSortFields(), taskSortOption.getSortOrders())
                .findAll();
    }

    public static Flowable<RealmResults<TaskDB>> getAssignedToOtherAsObservable(final Realm realm, TaskSortType taskSortType) {
        TaskSortOption taskSortOption = TaskSortType.toSortOption(taskSortType);

        return TaskQuery
                .getAssignToOtherRealmQuery(realm, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort(taskSortOption.getSortFields(), taskSortOption.getSortOrders())
                .findAllAsync()
                .asFlowable();
    }

    public static RealmResults<TaskDB> getCompletedTaskAssignedToOthers(final Realm realm, TaskSortType taskSortType) {
        TaskSortOption taskSortOption = TaskSortType.toSortOption(taskSortType);

        return TaskQuery
                .getCompletedAssignedToOtherRealmQuery(realm, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort(taskSortOption.getSortFields(), taskSortOption.getSortOrders())
                .findAll();
    }

    public static Flowable<RealmResults<TaskDB>> getCompletedTaskAssignedToOthersAsObservable(final Realm realm, TaskSortType taskSortType) {
        TaskSortOption taskSortOption = TaskSortType.toSortOption(taskSortType);

        return TaskQuery
                .getCompletedAssignedToOtherRealmQuery(realm, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort(taskSortOption.getSortFields(), taskSortOption.getSortOrders())
                .findAllAsync()
                .asFlowable();
    }

    public static RealmResults<TaskDB> getCompletedMyTask(final Realm realm, TaskSortType taskSortType) {
        TaskSortOption taskSortOption = TaskSortType.toSortOption(taskSortType);

        return TaskQuery
                .getMyCompletedTaskRealmQuery(realm, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort(taskSortOption.getSortFields(), taskSortOption.getSortOrders())
                .findAll();
    }

    public static Flowable<RealmResults<TaskDB>> getCompletedMyTaskAsObservable(final Realm realm, TaskSortType taskSortType) {
        TaskSortOption taskSortOption = TaskSortType.toSortOption(taskSortType);

        return TaskQuery
                .getMyCompletedTaskRealmQuery(realm, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .sort(taskSortOption.getSortFields(), taskSortOption.getSortOrders())
                .findAllAsync()
                .asFlowable();
    }

    /**
     * Scans the whole read-by list without stopping early and returns true if any entry equals
     * userId. Objects.equal is null-safe, so a null userId matches only a null entry, and an empty
     * list gives false.
     */
    public static boolean isReadTask(TaskDB task, String userId) {
        boolean isRead = false;

        for (RealmString reader : task.getUserReadByList()) {
            if (Objects.equal(userId, reader.getValue())) {
                isRead = true;
            }
        }

        return isRead;
    }

    /**
     * Starts from whether the user is in the comment read-by list, then forces true whenever the
     * task has no comment. For example, hasComment false with an empty list still returns true.
     */
    public static boolean isReadComment(TaskDB task, String userId) {
        boolean isReadComment = false;

        for (RealmString reader : task.getCommentReadByList()) {
            if (Objects.equal(userId, reader.getValue())) {
                isReadComment = true;
            }
        }

        if (!task.isHasComment()) {
            isReadComment = true;
        }

        return isReadComment;
    }

    /**
     * Compares each assignee against the current user id from preferences and returns at the first
     * match; a task with no assignees gives false.
     */
    public static boolean isAssignee(TaskDB task) {
        String userId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
        for (AssigneeDB assignee : task.getAssigneeDBs()) {
            if (Objects.equal(assignee.getAssigneeId(), userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null task returns false instead of throwing; otherwise the owner id is compared
     * null-safely with the current user id.
     */
    public static boolean isOwner(TaskDB task) {
        if (task == null) {
            return false;
        }
        return Objects.equal(task.getOwnerId(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());
    }

    /**
     * Defaults to TO_DO's API string. The loop does not break, so if the same assignee id appears
     * twice, the status of the later entry wins.
     */
    public static String processAssigneeStatus(TaskDB task, String assigneeId) {
        String status = TaskStatusType2.TO_DO.getApiString();

        for (AssigneeDB assignee : task.getAssigneeDBs()) {
            if (Objects.equal(assignee.getAssigneeId(), assigneeId)) {
                status = assignee.getStatus();
            }
        }

        return status;
    }

    /**
     * Worked cases: NO_DUE_DATE gives false, and now minus 1000 ms gives true. A value equal to or
     * after the current millis gives false because the comparison is strict.
     */
    public static boolean isOverDueDate(long dateToCheck) {
        if (dateToCheck == NO_DUE_DATE) {
            return false;
        }
        if (dateToCheck < DateTime.now().getMillis()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first TaskDB with this comment group id that is not associated with a message,
     * or null when none matches.
     */
    public static TaskDB findByGid(Realm realm, String commentGroupId) {
        return realm.where(TaskDB.class)
                .equalTo("commentGroupId", commentGroupId)
                .equalTo("isAssociatedWithMessage", false)
                .findFirst();
    }

    /**
     * Get assignee status, or TO_DO when the assignee is not found.
     */
    public static String getAssigneeStatus(TaskDB task, String assigneeId) {
        // A null and an empty assignee list both return TO_DO before the loop, which also keeps
        // the loop from iterating a null list.
        if (task.getAssigneeDBs() == null) {
            return TaskStatusType2.TO_DO.getApiString();
        }

        if (task.getAssigneeDBs().size() <= 0) {
            return TaskStatusType2.TO_DO.getApiString();
        }

        // Returns at the first match, so with duplicate ids the earlier entry's status wins,
        // unlike processAssigneeStatus.
        for (AssigneeDB assignee : task.getAssigneeDBs()) {
            if (Objects.equal(assignee.getAssigneeId(), assigneeId)) {
                return assignee.getStatus();
            }
        }

        return TaskStatusType2.TO_DO.getApiString();
    }

}
