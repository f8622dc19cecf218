/*
 * Applies one set of field values to every AssigneeDB row matched by a list of query commands, and
 * reports the updated rows through an Observable. Callers record values with the chained setters,
 * then call execute. execute opens a write transaction, asynchronous when on the UI thread and
 * through RealmUtil otherwise, and runs applyChanges inside it. applyChanges replays the commands
 * on a fresh query, then rewrites each match from a JSON object built from the recorded values
 * plus that row's _uniqueId.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AssigneeDB;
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

public class AssigneeDBSetter {
    /**
     * Held by reference from the caller that built it, so conditions added to that list later
     * still take effect here.
     */
    private List<Command> commands;

    protected AssigneeDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    protected static AssigneeDBSetter with(List<Command> commands) {
        AssigneeDBSetter condition = new AssigneeDBSetter(commands);
        return condition;
    }

    /**
     * Only keys that a setter was called for end up in the JSON, so fields never set are left out
     * of each update; calling a setter twice keeps the last value.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    public AssigneeDBSetter setTaskId(String val) {
        data.put("taskId", val);
        return this;
    }

    public AssigneeDBSetter setAssigneeId(String val) {
        data.put("assigneeId", val);
        return this;
    }

    public AssigneeDBSetter setStatus(String val) {
        data.put("status", val);
        return this;
    }

    public AssigneeDBSetter setIsDone(boolean val) {
        data.put("isDone", val);
        return this;
    }

    public AssigneeDBSetter setCompletedDate(long val) {
        data.put("completedDate", val);
        return this;
    }

    public Observable<List<AssigneeDB>> execute() {
        // AsyncSubject emits only its last value and only once it is completed, so subscribers
        // receive the list after onComplete.
        final AsyncSubject<List<AssigneeDB>> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        List<AssigneeDB> result = applyChanges(realm);
                        // The list is pushed here but reaches subscribers only when OnSuccess
                        // completes the subject after the commit; a failed transaction goes to
                        // onError instead.
                        asyncSubject.onNext(result);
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
            } catch (Exception ex) {
                asyncSubject.onError(ex);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    List<AssigneeDB> result = applyChanges(realm);
                    asyncSubject.onNext(result);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    private List<AssigneeDB> applyChanges(Realm realm) {
        RealmQuery<AssigneeDB> query = realm.where(AssigneeDB.class);
        for (Command command : commands) {
            command.execute(query);
        }
        List<AssigneeDB> list = Lists.newArrayList();
        RealmResults<AssigneeDB> result = query.findAll();
        for (AssigneeDB item : result) {
            // The same map is reused for every row, and _uniqueId is overwritten on each pass so
            // each JSON object carries the current row's id. For matches with ids a, b and c,
            // three objects are written, one per id, and the map still holds c afterwards.
            data.put("_uniqueId", item.get_uniqueId());
            AssigneeDB subresult = realm.createOrUpdateObjectFromJson(AssigneeDB.class, new JSONObject(data));
            // Detached copies are returned so the list stays usable after the transaction's Realm
            // is gone; no match gives an empty list and no writes.
            list.add(realm.copyFromRealm(subresult));
        }
        return list;
    }

}
