/*
 * Builds unexecuted Realm queries over TaskDB that callers run or refine. Consecutive conditions
 * join with AND, and or() inside beginGroup/endGroup forms OR groups. The string field names must
 * match TaskDB's fields. A condition on assigneeDBs.assigneeId matches when any assignee has that
 * id. The status field is compared to TaskStatusType2 API strings.
 */
package com.syvavia.task.model;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskDB;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

public class TaskQuery {

    /**
     * Open tasks assigned to uid: status not Done, neither deleted nor archived, and isMyTaskDone
     * false.
     */
    public static RealmQuery<TaskDB> getMyTaskRealmQuery(Realm realm, String uid) {
        return realm.where(TaskDB.class)
                .notEqualTo("status", TaskStatusType2.DONE.getApiString())
                .equalTo("deleted", false)
                .equalTo("archived", false)
                .equalTo("assigneeDBs.assigneeId", uid)
                .equalTo("isMyTaskDone", false);
    }

    /**
     * Like getMyTaskRealmQuery, but keeps any status and any isMyTaskDone value.
     */
    public static RealmQuery<TaskDB> getAllMyTaskRealmQuery(Realm realm, String uid) {
        return realm.where(TaskDB.class)
                .equalTo("deleted", false)
                .equalTo("archived", false)
                .equalTo("assigneeDBs.assigneeId", uid);

    }

    /**
     * Assigned to uid, and either the status is Done or isMyTaskDone is true.
     */
    public static RealmQuery<TaskDB> getMyCompletedTaskRealmQuery(Realm realm, String uid) {
        return realm.where(TaskDB.class)
                .equalTo("deleted", false)
                .equalTo("archived", false)
                .beginGroup()
                .beginGroup()
                .equalTo("assigneeDBs.assigneeId", uid)
                .equalTo("status", TaskStatusType2.DONE.getApiString())
                .endGroup()
                .or()
                .beginGroup()
                .equalTo("assigneeDBs.assigneeId", uid)
                .equalTo("isMyTaskDone", true)
                .endGroup()
                .endGroup();
    }

    /**
     * The user owns the task or is an assignee, and it is open and neither deleted nor archived.
     * The OR group closes before the AND conditions that follow.
     */
    public static RealmQuery<TaskDB> getAssignToOtherRealmQuery(Realm realm, String uid) {
        return realm.where(TaskDB.class)
                .beginGroup()
                .equalTo("ownerId", uid)
                .or()
                .equalTo("assigneeDBs.assigneeId", uid)
                .endGroup()
                .equalTo("deleted", false)
                .equalTo("archived", false)
                .notEqualTo("status", TaskStatusType2.DONE.getApiString());

    }

    /**
     * Same owner-or-assignee match without the status filter.
     */
    public static RealmQuery<TaskDB> getAllAssignToOtherRealmQuery(Realm realm, String uid) {
        return realm.where(TaskDB.class)
                .beginGroup()
                .equalTo("ownerId", uid)
                .or()
                .equalTo("assigneeDBs.assigneeId", uid)
                .endGroup()
                .equalTo("archived", false)
                .equalTo("deleted", false);
    }

    /**
     * Same owner-or-assignee match, limited to status Done.
     */
    public static RealmQuery<TaskDB> getCompletedAssignedToOtherRealmQuery(Realm realm, String uid) {
        return realm.where(TaskDB.class)
                .equalTo("deleted", false)
                .equalTo("archived", false)
                .beginGroup()
                .equalTo("ownerId", uid)
                .or()
                .equalTo("assigneeDBs.assigneeId", uid)
                .endGroup()
                .equalTo("status", TaskStatusType2.DONE.getApiString());
    }

    @Deprecated
    public static RealmQuery<TaskDB> getReadyToApproveRealmQuery(Realm realm, String uid) {
        // Uses the isDone flags, not the status field. not() negates only the assignee isDone ==
        // false test, and uid is matched only as owner.
        return realm.where(TaskDB.class)
                .equalTo("isAssociatedWithMessage", false)
                .equalTo("ownerId", uid)
                .equalTo("isDone", false)
                .equalTo("deleted", false)
                .beginGroup()
                .not().equalTo("assigneeDBs.isDone", false)
                .endGroup();
    }

    @Deprecated
    public static RealmQuery<TaskDB> getCompletedRealmQuery(Realm realm, String uid) {
        // Keeps tasks the user owns or is assigned to, then those with isDone true, or those owned
        // by someone else where the user is an assignee with isMyTaskDone true. Example: another
        // user's task with isDone false passes only through the second branch.
        return realm.where(TaskDB.class)
                .equalTo("deleted", false)
                .beginGroup()
                .equalTo("ownerId", uid)
                .or()
                .equalTo("assigneeDBs.assigneeId", uid)
                .endGroup()
                .beginGroup()
                .beginGroup()
                .equalTo("isDone", true)//These are completed task created by owner
                .endGroup()
                .or()
                .beginGroup()
                .beginGroup()//These are completed task created by assignee
                .not().equalTo("ownerId", uid)
                .endGroup()
                .beginGroup()
                .equalTo("assigneeDBs.assigneeId", uid)
                .equalTo("isMyTaskDone", true)
                .endGroup()
                .endGroup()
                .endGroup();
    }

    public static RealmQuery<TaskDB> getAllTaskRealmQuery(Realm realm, String uid) {
        // Matches every task whose deleted flag is false, including archived and Done ones.
        return realm.where(TaskDB.class)
                .equalTo("deleted", false);

    }

    public static RealmQuery<TaskDB> searchTaskRealmQuery(String uid, String key) {
        // Takes its Realm from RealmLogger.getInstance(). It matches non-deleted tasks the user
        // owns or is assigned to whose title or any label text contains key, ignoring case.
        return RealmLogger.getInstance().where(TaskDB.class)
                .equalTo("deleted", false)
                .beginGroup()
                .equalTo("assigneeDBs.assigneeId", uid)
                .or()
                .equalTo("ownerId", uid)
                .endGroup()
                .beginGroup()
                .contains("taskTitle", key, Case.INSENSITIVE)
                .or()
                .contains("labelsData.text", key, Case.INSENSITIVE)
                .endGroup();
    }
}
