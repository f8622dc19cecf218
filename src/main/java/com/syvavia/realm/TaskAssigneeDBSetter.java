/*
 * Writes field updates to every TaskAssigneeDB row matched by a getter's filter commands and
 * returns detached copies of the updated rows. The setter methods record field names and values in
 * an ordered map. execute runs a write transaction: through executeTransactionAsync when
 * Utilities.isUiThread() is true, and through RealmUtil.executeTransaction otherwise. Inside it,
 * applyChanges replays the commands and writes each match back from JSON built from that map.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskAssigneeDB;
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

public class TaskAssigneeDBSetter {


    /**
     * Maps field names to new values. Only fields set here appear in the JSON, and
     * createOrUpdateObjectFromJson updates just the keys present, so other fields keep their
     * stored values.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    /**
     * Filter commands received from the getter's edit(), replayed when applyChanges runs.
     */
    private List<Command> commands;

    protected TaskAssigneeDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    protected static TaskAssigneeDBSetter with(List<Command> commands) {
        return new TaskAssigneeDBSetter(commands);
    }
    
    public TaskAssigneeDBSetter setAssigneeId(String assigneeId) {
        this.data.put("assigneeId", assigneeId);
        return this;
    }
    public TaskAssigneeDBSetter setTaskId(String taskId) {
        this.data.put("taskId", taskId);
        return this;
    }
    public TaskAssigneeDBSetter setStatus(String status) {
        this.data.put("status", status);
        return this;
    }
    public TaskAssigneeDBSetter setIsDone(boolean isDone) {
        this.data.put("isDone", isDone);
        return this;
    }
    public TaskAssigneeDBSetter setFirstname(String firstname) {
        this.data.put("firstname", firstname);
        return this;
    }
    public TaskAssigneeDBSetter setLastname(String lastname) {
        this.data.put("lastname", lastname);
        return this;
    }
    public TaskAssigneeDBSetter setAvatar(String avatar) {
        this.data.put("avatar", avatar);
        return this;
    }
    public TaskAssigneeDBSetter setEmail(String email) {
        this.data.put("email", email);
        return this;
    }
    public TaskAssigneeDBSetter setCompletedDate(long completedDate) {
        this.data.put("completedDate", completedDate);
        return this;
    }
    public TaskAssigneeDBSetter setIsDeleted(boolean isDeleted) {
        this.data.put("isDeleted", isDeleted);
        return this;
    }

    /**
     * As with the getter's delete, the AsyncSubject delivers the updated list only after
     * onComplete, so subscribers see one list or one error.
     */
    public Observable<List<TaskAssigneeDB>> execute() {
        final AsyncSubject<List<TaskAssigneeDB>> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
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
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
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

    /**
     * Runs the commands on a fresh query in the transaction's Realm. With no matches, nothing is
     * written and the returned list is empty.
     */
    private List<TaskAssigneeDB> applyChanges(final Realm realm) {
        RealmQuery<TaskAssigneeDB> query = realm.where(TaskAssigneeDB.class);
        for (Command command : commands)
            command.execute(query);
        List<TaskAssigneeDB> returnList = Lists.newArrayList();
        RealmResults<TaskAssigneeDB> modifiedRealmObjects = query.findAll();
        for (TaskAssigneeDB object : modifiedRealmObjects) {
            // The shared map gets each match's _uniqueId before serializing, overwriting the
            // previous one. For example, data {status: done} with matches A and B writes {status:
            // done, _uniqueId: A} and then {status: done, _uniqueId: B}.
            data.put("_uniqueId",object.get_uniqueId());
            // copyFromRealm detaches each updated object, so the returned list outlives the
            // transaction's Realm.
            returnList.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(TaskAssigneeDB.class, new JSONObject(data))));
        }
        return returnList;
    }
}
