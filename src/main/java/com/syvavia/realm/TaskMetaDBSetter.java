package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.task.model.v2.TaskMetaDB;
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

/**
 * Setter class for TaskMetaDB
 * use property name when passing new value
 */
public class TaskMetaDBSetter {
    /**
     * Keys are Realm property names of TaskMetaDB. Insertion order is kept, so the JSON is built
     * in the order the setters were first called. Calling a setter twice keeps the key's position
     * and replaces its value.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();; //container for key-value pairs to be set
    /**
     * Applied in list order to one RealmQuery, so every object matching all clauses gets the same
     * values. The list is held by reference, not copied.
     */
    private List<Command> commands; // list of where clauses

    protected TaskMetaDBSetter(List<Command> commands){
        this.commands = commands;
    }

    // static method to instantiate setter class
    protected static TaskMetaDBSetter with(List<Command> commands){
        return new TaskMetaDBSetter(commands);
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setAction(String value) {
        // Only keys present in the map are written, because createOrUpdateObjectFromJson leaves
        // absent properties unchanged. A setter never called leaves that field as it is.
        data.put("action", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setDescription(String value) {
        data.put("description", value);
        return this;
    }


    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setNewTaskTitle(String value) {
        data.put("newTaskTitle", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setOldTaskTitle(String value) {
        data.put("oldTaskTitle", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setNewTaskDescription(String value) {
        data.put("newTaskDescription", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setOldTaskDescription(String value) {
        data.put("oldTaskDescription", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setNewPriority(int value) {
        // The int is boxed to Integer in the map, and JSONObject writes it as a number.
        data.put("newPriority", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setOldPriority(int value) {
        data.put("oldPriority", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setOldDueDate(Long value) {
        // A null Long goes into the map as null. JSONObject drops null values when built from a
        // map, so this field is left unchanged rather than cleared.
        data.put("oldDueDate", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setNewDueDate(Long value) {
        data.put("newDueDate", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setAssigneeId(String value) {
        data.put("assigneeId", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setOldStatus(String value) {
        data.put("oldStatus", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setStatus(String value) {
        data.put("status", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setAssigneesCount(int value) {
        data.put("assigneesCount", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setLabelsCount(int value) {
        data.put("labelsCount", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setChecklistId(String value) {
        data.put("checklistId", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setIsDone(boolean value) {
        data.put("isDone", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setUserId(String value) {
        data.put("userId", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setTaskId(String value) {
        data.put("taskId", value);
        return this;
    }

    /**
     * method to add clause for passing property and value to be set
     * @param value - value to be set to field in TaskMetaDB
     * @return current instance
     */
    public TaskMetaDBSetter setCreatedAt(long value) {
        data.put("createdAt", value);
        return this;
    }

    /**
     * executes the set operation for all results applicable to the clauses and returns
     * the list of updated TaskMetaDB objects
     *
     * @return list of TaskMetaDB
     */
    public Observable<List<TaskMetaDB>> execute() {
        // AsyncSubject emits only the last onNext value, and only after onComplete. Subscribers
        // therefore get the whole list once, or only the error.
        final AsyncSubject<List<TaskMetaDB>> asyncSubject = AsyncSubject.create();

        // On the UI thread the write runs in Realm's background transaction, so the UI is not
        // blocked. Elsewhere the write runs synchronously on the calling thread.
        if (Utilities.isUiThread()){
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();

                // The transaction body runs on a Realm worker thread with its own Realm instance.
                // Only the realm passed in may be used here.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        asyncSubject.onNext(applyChanges(realm));
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Completion waits for the commit, so no value is delivered if the commit
                        // fails.
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // After an error, AsyncSubject drops the value already passed to onNext.
                        asyncSubject.onError(error);
                    }
                });
            }
            catch (Exception ex){
                asyncSubject.onError(ex);
            }
            finally {
                // The instance is closed right after the async transaction is scheduled. The
                // transaction does not use it, because it receives its own realm.
                RealmLogger.close(realm);
            }
        }
        else {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                final List<List<TaskMetaDB>> result = Lists.newArrayList();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        result.add(applyChanges(realm));
                    }
                });
                // In this branch the value is emitted only after executeTransaction has committed.
                // A failed or cancelled commit throws and is delivered as an error instead.
                asyncSubject.onNext(result.get(0));
                asyncSubject.onComplete();
            }
            catch (Exception ex){
                asyncSubject.onError(ex);
            }
            finally {
                RealmLogger.close(realm);
            }
        }

        return asyncSubject;
    }

    /**
     * Runs inside a write transaction. Returns detached copies, so callers can use them after the
     * realm is closed. If nothing matches, returns an empty list and writes nothing.
     */
    private List<TaskMetaDB> applyChanges(Realm realm){
        RealmQuery<TaskMetaDB> query = realm.where(TaskMetaDB.class);
        for (Command c :
                commands) {
            c.execute(query);
        }

        List<TaskMetaDB> objects = Lists.newArrayList();
        for (TaskMetaDB realmObject :
                query.findAll()) {
            // The primary key is written into the shared map for each match, so that object is the
            // one updated. The map keeps the last match's _id after the loop.
            data.put("_id", realmObject.get_id());
            // Builds a new JSONObject for each object from the map as it is now.
            TaskMetaDB updatedObject = realm.createOrUpdateObjectFromJson(TaskMetaDB.class, new JSONObject(data));
            // The copy is detached, so it can be used on other threads and after the transaction's
            // realm closes.
            objects.add(realm.copyFromRealm(updatedObject));
        }

        return objects;
    }
}
