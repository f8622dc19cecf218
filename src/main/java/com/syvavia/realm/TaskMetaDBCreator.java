/*
 * Builds a TaskMetaDB row from chained setter values held in an insertion-ordered map. The values
 * include paired old and new values for title, description, priority, due date and status.
 * createOrUpdateObjectFromJson then writes them as one JSON object. On the UI thread it uses an
 * async Realm transaction that returns a detached copy, and elsewhere
 * RealmUtil.executeTransaction. Either way the outcome is reported through an AsyncSubject.
 * Setters should all be called before the write, since the transaction reads the map when it runs.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.task.model.v2.TaskMetaDB;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class TaskMetaDBCreator {

    /**
     * JSON field names to values; repeated setter calls overwrite the key, and keys never set are
     * left out of the JSON.
     */
    private final LinkedHashMap<String, Object> data;

    protected TaskMetaDBCreator() {
        data = Maps.newLinkedHashMap();

    }

    /**
     * Each chain starts from a new, empty map.
     */
    public static TaskMetaDBCreator with() {
        return new TaskMetaDBCreator();
    }


    public TaskMetaDBCreator set_id(String _id) {
        data.put("_id", _id);

        return this;
    }

    public TaskMetaDBCreator setAction(java.lang.String action) {
        data.put("action", action);

        return this;
    }

    public TaskMetaDBCreator setDescription(java.lang.String description) {
        data.put("description", description);

        return this;
    }

    public TaskMetaDBCreator setNewTaskTitle(java.lang.String newTaskTitle) {
        data.put("newTaskTitle", newTaskTitle);

        return this;
    }

    public TaskMetaDBCreator setOldTaskTitle(java.lang.String oldTaskTitle) {
        data.put("oldTaskTitle", oldTaskTitle);

        return this;
    }

    public TaskMetaDBCreator setNewTaskDescription(java.lang.String newTaskDescription) {
        data.put("newTaskDescription", newTaskDescription);

        return this;
    }

    public TaskMetaDBCreator setOldTaskDescription(java.lang.String oldTaskDescription) {
        data.put("oldTaskDescription", oldTaskDescription);

        return this;
    }

    public TaskMetaDBCreator setNewPriority(int newPriority) {
        data.put("newPriority", newPriority);

        return this;
    }

    public TaskMetaDBCreator setOldPriority(int oldPriority) {
        data.put("oldPriority", oldPriority);

        return this;
    }

    /**
     * Boxed Long, so a null old due date can be stored.
     */
    public TaskMetaDBCreator setOldDueDate(Long oldDueDate) {
        data.put("oldDueDate", oldDueDate);

        return this;
    }

    /**
     * Boxed Long, so a null new due date can be stored.
     */
    public TaskMetaDBCreator setNewDueDate(Long newDueDate) {
        data.put("newDueDate", newDueDate);

        return this;
    }

    public TaskMetaDBCreator setAssigneeId(java.lang.String assigneeId) {
        data.put("assigneeId", assigneeId);

        return this;
    }

    public TaskMetaDBCreator setOldStatus(java.lang.String oldStatus) {
        data.put("oldStatus", oldStatus);

        return this;
    }

    public TaskMetaDBCreator setStatus(java.lang.String status) {
        data.put("status", status);

        return this;
    }

    public TaskMetaDBCreator setAssigneesCount(int assigneesCount) {
        data.put("assigneesCount", assigneesCount);

        return this;
    }

    public TaskMetaDBCreator setLabelsCount(int labelsCount) {
        data.put("labelsCount", labelsCount);

        return this;
    }

    public TaskMetaDBCreator setChecklistId(java.lang.String checklistId) {
        data.put("checklistId", checklistId);

        return this;
    }

    public TaskMetaDBCreator setIsDone(boolean isDone) {
        data.put("isDone", isDone);

        return this;
    }

    public TaskMetaDBCreator setUserId(java.lang.String userId) {
        data.put("userId", userId);

        return this;
    }

    public TaskMetaDBCreator setTaskId(java.lang.String taskId) {
        data.put("taskId", taskId);

        return this;
    }

    public TaskMetaDBCreator setCreatedAt(long createdAt) {
        data.put("createdAt", createdAt);

        return this;
    }

    public Observable<TaskMetaDB> createOrUpdateObjectFromJson() {
        // Holds the written row until onComplete; a failed transaction delivers only the error to
        // subscribers.
        AsyncSubject<TaskMetaDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // Runs on Realm's background thread with its own Realm; copyFromRealm detaches the
                // row so subscribers on other threads can read it.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    public void execute(Realm realm) {
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(TaskMetaDB.class, new JSONObject(data))));
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        asyncSubject.onError(error);
                    }
                });
            } catch (Exception e) {
                // Errors opening the Realm or scheduling the write reach subscribers instead of
                // the caller.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            // Off the UI thread the value and completion are both emitted inside the callback, and
            // the object sent is the one Realm returns, with no copyFromRealm.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    asyncSubject.onNext(realm.createOrUpdateObjectFromJson(TaskMetaDB.class, new JSONObject(data)));
                    asyncSubject.onComplete();
                }
            });
        }
        // AsyncSubject replays the final value and completion to subscribers that arrive after the
        // write has finished.
        return asyncSubject;
    }

}
