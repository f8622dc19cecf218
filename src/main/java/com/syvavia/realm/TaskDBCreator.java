/*
 * Collects task fields in an insertion-ordered map through chained setters, then writes them as
 * one JSON object into the TaskDB table, creating or updating a row. Only keys whose setters were
 * called reach the JSON. createOrUpdateObjectFromJson picks its path by thread: an async Realm
 * transaction on the UI thread, RealmUtil.executeTransaction elsewhere. Both paths report through
 * an AsyncSubject. All setters should run before that call, because the transaction body reads the
 * map when it executes.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class TaskDBCreator {

    /**
     * Field values keyed by JSON name; calling a setter twice keeps only the last value for that
     * key.
     */
    private final LinkedHashMap<String, Object> data;

    protected TaskDBCreator() {
        data = Maps.newLinkedHashMap();

    }

    /**
     * Starts a chain with an empty map, e.g.
     * with().set_id("t1").setStatus("open").createOrUpdateObjectFromJson().
     */
    public static TaskDBCreator with() {
        return new TaskDBCreator();
    }


    public TaskDBCreator set_id(java.lang.String _id) {
        data.put("_id", _id);

        return this;
    }

    public TaskDBCreator setNetworkId(java.lang.String networkId) {
        data.put("networkId", networkId);

        return this;
    }

    public TaskDBCreator setOwnerId(java.lang.String ownerId) {
        data.put("ownerId", ownerId);

        return this;
    }

    public TaskDBCreator setThreadId(java.lang.String threadId) {
        data.put("threadId", threadId);

        return this;
    }

    public TaskDBCreator setGroupId(java.lang.String groupId) {
        data.put("groupId", groupId);

        return this;
    }

    public TaskDBCreator setStatus(java.lang.String status) {
        data.put("status", status);

        return this;
    }

    public TaskDBCreator setIsDone(boolean isDone) {
        data.put("isDone", isDone);

        return this;
    }

    public TaskDBCreator setTaskTitle(java.lang.String taskTitle) {
        data.put("taskTitle", taskTitle);

        return this;
    }

    public TaskDBCreator setTaskDescription(java.lang.String taskDescription) {
        data.put("taskDescription", taskDescription);

        return this;
    }

    public TaskDBCreator setCreatedAt(long createdAt) {
        data.put("createdAt", createdAt);

        return this;
    }

    public TaskDBCreator setUpdatedAt(long updatedAt) {
        data.put("updatedAt", updatedAt);

        return this;
    }

    /**
     * The key is the plural "dueDates" while the parameter is dueDate; only the key reaches the
     * JSON.
     */
    public TaskDBCreator setDueDates(long dueDate) {
        data.put("dueDates", dueDate);

        return this;
    }

    public TaskDBCreator setLastActivity(long lastActivity) {
        data.put("lastActivity", lastActivity);

        return this;
    }

    public TaskDBCreator setDeleted(boolean deleted) {
        data.put("deleted", deleted);

        return this;
    }

    public TaskDBCreator setArchived(boolean archived) {
        data.put("archived", archived);

        return this;
    }

    public TaskDBCreator setHasComment(boolean hasComment) {
        data.put("hasComment", hasComment);

        return this;
    }

    public TaskDBCreator setCommentGroupId(java.lang.String commentGroupId) {
        data.put("commentGroupId", commentGroupId);

        return this;
    }

    public TaskDBCreator setCommentThreadId(java.lang.String commentThreadId) {
        data.put("commentThreadId", commentThreadId);

        return this;
    }

    public TaskDBCreator setPriority(int priority) {
        data.put("priority", priority);

        return this;
    }

    public TaskDBCreator setCommentsCount(int commentsCount) {
        data.put("commentsCount", commentsCount);

        return this;
    }

    public TaskDBCreator setIsMyTaskDone(boolean isMyTaskDone) {
        data.put("isMyTaskDone", isMyTaskDone);

        return this;
    }

    public TaskDBCreator setIsAssociatedWithMessage(boolean isAssociatedWithMessage) {
        data.put("isAssociatedWithMessage", isAssociatedWithMessage);

        return this;
    }

    /**
     * Takes a boxed Long, unlike the other timestamp setters, so null can be stored under this
     * key.
     */
    public TaskDBCreator setCompletedDate(Long completedDate) {
        data.put("completedDate", completedDate);

        return this;
    }

    public TaskDBCreator setSortValue(int sortValue) {
        data.put("sortValue", sortValue);

        return this;
    }

    public TaskDBCreator setCompletedDateByMe(long completedDateByMe) {
        data.put("completedDateByMe", completedDateByMe);

        return this;
    }

    public TaskDBCreator setIsSearch(boolean isSearch) {
        data.put("isSearch", isSearch);

        return this;
    }

    public Observable<TaskDB> createOrUpdateObjectFromJson() {
        // An AsyncSubject emits only its last onNext value, and only once onComplete runs, so
        // subscribers see the row after the write commits; an onError drops the held value.
        AsyncSubject<TaskDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // The body runs on a Realm background thread with its own Realm; copyFromRealm
                // detaches the row so it can be handed to subscribers on other threads.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    public void execute(Realm realm) {
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(TaskDB.class, new JSONObject(data))));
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
                // Failures opening the Realm or scheduling the transaction reach subscribers as
                // errors instead of being thrown to the caller.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            // Here the value and the completion are both pushed from inside the transaction
            // callback, and the emitted object is what createOrUpdateObjectFromJson returns, with
            // no copyFromRealm.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    asyncSubject.onNext(realm.createOrUpdateObjectFromJson(TaskDB.class, new JSONObject(data)));
                    asyncSubject.onComplete();
                }
            });
        }
        // Returned whether or not the write has finished; AsyncSubject replays its final value and
        // completion to later subscribers.
        return asyncSubject;
    }

}
