/*
 * Collects field values by name through chained setters, then execute writes them in one Realm
 * transaction to each TaskTagDB that the stored commands filter a query down to. The commands
 * narrow the query and the value map supplies the written fields, so setters must be called before
 * execute. execute hands back an AsyncSubject, which emits the list of updated copies only once it
 * completes, or the error instead.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskTagDB;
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

/**
 * Applies a set of field values to every TaskTagDB matched by the commands of the getter that
 * created it.
 */
public class TaskTagDBSetter {
    /**
     * Field name to value, in insertion order; a second call to the same setter replaces the
     * earlier value, and applyChanges also stores the primary key here.
     */
    private final LinkedHashMap<String, Object> data;
    private List<Command> commands;

    protected TaskTagDBSetter(List<Command> commands) {
        data = Maps.newLinkedHashMap();
        this.commands = commands;
    }

    protected static TaskTagDBSetter with(List<Command> commands) {
        return new TaskTagDBSetter(commands);
    }

    public TaskTagDBSetter setNetworkId(String networkId) {
        data.put("networkId", networkId);
        return this;
    }

    public TaskTagDBSetter setAssignerId(String assignerId) {
        data.put("assignerId", assignerId);
        return this;
    }

    public TaskTagDBSetter setText(String text) {
        data.put("text", text);
        return this;
    }

    public TaskTagDBSetter setColor(String color) {
        data.put("color", color);
        return this;
    }

    public TaskTagDBSetter setIsEditable(boolean isEditable) {
        data.put("isEditable", isEditable);
        return this;
    }

    public Observable<List<TaskTagDB>> execute() {
        final AsyncSubject<List<TaskTagDB>> asyncSubject = AsyncSubject.create();
        // On the UI thread the write runs through Realm's asynchronous transaction; on any other
        // thread it runs synchronously on the calling thread.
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
                // The instance opened to start the transaction is closed whether or not starting
                // it threw.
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

    private List<TaskTagDB> applyChanges(Realm realm) {
        RealmQuery<TaskTagDB> realmQuery = realm.where(TaskTagDB.class);
        for (Command command : commands) {
            // Each command applies its condition to the same query; with no commands every stored
            // tag matches.
            command.execute(realmQuery);
        }
        List<TaskTagDB> list = Lists.newArrayList();
        // Write the pending fields onto every matching object, keyed by its primary key
        for (TaskTagDB result : realmQuery.findAll()) {
            // The map is reused, so each object's id replaces the previous one: after setText("x")
            // with matches a and b, the JSON is {text:x,_id:a} then {text:x,_id:b}, and fields
            // absent from the map keep their stored values.
            data.put("_id", result.get_id());
            // copyFromRealm detaches each result so the returned list stays usable after the
            // transaction ends.
            list.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(TaskTagDB.class, new JSONObject(data))));
        }
        return list;
    }
}
