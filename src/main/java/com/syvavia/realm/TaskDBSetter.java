/*
 * Applies one set of field values to every TaskDB row matched by a list of query commands and
 * returns detached copies of the updated rows. Setters fill an insertion-ordered map. execute
 * opens a write transaction in which applyChanges builds the query from the commands. For each
 * matching row it adds that row's _id to the map and rewrites the row with
 * createOrUpdateObjectFromJson. TaskDBSingleGetter.edit passes its own command list, so an edit
 * updates every row those commands match, while the getter reads only the first. Results arrive
 * through an AsyncSubject.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class TaskDBSetter {
    /**
     * Fields to write; keys never set are absent from the JSON. applyChanges also writes "_id"
     * here, and that entry remains after execute.
     */
    private final LinkedHashMap<String, Object> data;
    /**
     * Commands given the query in list order; the list is held by reference, not copied.
     */
    private List<Command> commands;

    protected TaskDBSetter(List<Command> commands) {
        data = Maps.newLinkedHashMap();
        this.commands = commands;
    }

    /**
     * Protected, so chains start inside this package, for example from TaskDBSingleGetter.edit().
     */
    protected static TaskDBSetter with(List<Command> commands) {
        return new TaskDBSetter(commands);
    }

    public TaskDBSetter setNetworkId(java.lang.String networkId) {
        data.put("networkId", networkId);

        return this;
    }

    public TaskDBSetter setOwnerId(java.lang.String ownerId) {
        data.put("ownerId", ownerId);

        return this;
    }

    public TaskDBSetter setThreadId(java.lang.String threadId) {
        data.put("threadId", threadId);

        return this;
    }

    public TaskDBSetter setGroupId(java.lang.String groupId) {
        data.put("groupId", groupId);

        return this;
    }

    public TaskDBSetter setStatus(java.lang.String status) {
        data.put("status", status);

        return this;
    }

    public TaskDBSetter setIsDone(boolean isDone) {
        data.put("isDone", isDone);

        return this;
    }

    public TaskDBSetter setTaskTitle(java.lang.String taskTitle) {
        data.put("taskTitle", taskTitle);

        return this;
    }

    public TaskDBSetter setTaskDescription(java.lang.String taskDescription) {
        data.put("taskDescription", taskDescription);

        return this;
    }

    public TaskDBSetter setCreatedAt(long createdAt) {
        data.put("createdAt", createdAt);

        return this;
    }

    public TaskDBSetter setUpdatedAt(long updatedAt) {
        data.put("updatedAt", updatedAt);

        return this;
    }

    public TaskDBSetter setDueDates(long dueDate) {
        data.put("dueDates", dueDate);

        return this;
    }

    public TaskDBSetter setLastActivity(long lastActivity) {
        data.put("lastActivity", lastActivity);

        return this;
    }

    public TaskDBSetter setDeleted(boolean deleted) {
        data.put("deleted", deleted);

        return this;
    }

    public TaskDBSetter setArchived(boolean archived) {
        data.put("archived", archived);

        return this;
    }

    public TaskDBSetter setHasComment(boolean hasComment) {
        data.put("hasComment", hasComment);

        return this;
    }

    public TaskDBSetter setCommentGroupId(java.lang.String commentGroupId) {
        data.put("commentGroupId", commentGroupId);

        return this;
    }

    public TaskDBSetter setCommentThreadId(java.lang.String commentThreadId) {
        data.put("commentThreadId", commentThreadId);

        return this;
    }

    public TaskDBSetter setPriority(int priority) {
        data.put("priority", priority);

        return this;
    }

    public TaskDBSetter setCommentsCount(int commentsCount) {
        data.put("commentsCount", commentsCount);

        return this;
    }

    public TaskDBSetter setIsMyTaskDone(boolean isMyTaskDone) {
        data.put("isMyTaskDone", isMyTaskDone);

        return this;
    }

    public TaskDBSetter setIsAssociatedWithMessage(boolean isAssociatedWithMessage) {
        data.put("isAssociatedWithMessage", isAssociatedWithMessage);

        return this;
    }

    /**
     * Boxed Long, so null can be stored under this key.
     */
    public TaskDBSetter setCompletedDate(Long completedDate) {
        data.put("completedDate", completedDate);

        return this;
    }

    public TaskDBSetter setSortValue(int sortValue) {
        data.put("sortValue", sortValue);

        return this;
    }

    public TaskDBSetter setCompletedDateByMe(long completedDateByMe) {
        data.put("completedDateByMe", completedDateByMe);

        return this;
    }

    public TaskDBSetter setIsSearch(boolean isSearch) {
        data.put("isSearch", isSearch);

        return this;
    }

    public Observable<List<TaskDB>> execute() {
        // Holds the list until onComplete; if the transaction then fails, subscribers get only the
        // error and never a partial list.
        AsyncSubject<List<TaskDB>> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // applyChanges runs on Realm's background thread and returns detached copies, so
                // the list can be passed to subscribers on other threads.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    public void execute(Realm realm) {
                        asyncSubject.onNext(applyChanges(realm));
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
                // Errors opening the Realm or scheduling the transaction go to subscribers rather
                // than the caller.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            // Off the UI thread the same applyChanges runs inside RealmUtil.executeTransaction,
            // and completion is signalled from within the callback.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    asyncSubject.onNext(applyChanges(realm));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    private List<TaskDB> applyChanges(Realm realm) {
        // A fresh query for this transaction's Realm; each command is given it to modify before
        // findAll runs.
        RealmQuery<TaskDB> taskDBRealmQuery = realm.where(TaskDB.class);
        for (Command command : commands) {
            command.execute(taskDBRealmQuery);
        }

        List<TaskDB> objects = Lists.newArrayList();
        // All matches are updated, not just the first; with no match the loop is skipped and an
        // empty list is emitted.
        RealmResults<TaskDB> results = taskDBRealmQuery.findAll();
        for (TaskDB result : results) {
            // Overwriting "_id" on each pass points the same values at the current row: for rows a
            // and b with data {status: done}, the JSON is {status: done, _id: a}, then {status:
            // done, _id: b}.
            data.put("_id", result.get_id());
            // copyFromRealm detaches each updated row so the list stays readable after the
            // transaction ends.
            TaskDB object = realm.copyFromRealm(realm.createOrUpdateObjectFromJson(TaskDB.class, new JSONObject(data)));
            objects.add(object);
        }

        return objects;

    }

}
