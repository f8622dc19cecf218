/*
 * Collects AssigneeDB field values through chained setters into an ordered map, then writes them
 * as one JSON object to Realm in createOrUpdateObjectFromJson, inserting or updating the stored
 * row. The result goes out through an AsyncSubject, so subscribers get the single written object,
 * or an error, only once the transaction ends. On the UI thread the write runs as an async
 * transaction; on other threads it runs inline through RealmUtil.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AssigneeDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class AssigneeDBCreator {

    /**
     * Keys are AssigneeDB field names; calling a setter twice overwrites the earlier value, and
     * fields never set are simply absent from the JSON.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected AssigneeDBCreator() {
    }

    /**
     * Give a new AssigneeDB object to Realm by executing the set actions
     **/
    public static AssigneeDBCreator with() {
        return new AssigneeDBCreator();
    }

    /**
     * Initialize the set method for _uniqueId
     **/
    public AssigneeDBCreator set_uniqueId(String _uniqueId) {
        data.put("_uniqueId", _uniqueId);
        return this;
    }

    /**
     * Initialize the set method for taskId
     **/
    public AssigneeDBCreator setTaskId(String taskId) {
        data.put("taskId", taskId);
        return this;
    }

    /**
     * Initialize the set method for assigneeId
     **/
    public AssigneeDBCreator setAssigneeId(String assigneeId) {
        data.put("assigneeId", assigneeId);
        return this;
    }

    /**
     * Initialize the set method for status
     **/
    public AssigneeDBCreator setStatus(String status) {
        data.put("status", status);
        return this;
    }

    /**
     * Initialize the set method for isDone
     **/
    public AssigneeDBCreator setIsDone(boolean isDone) {
        data.put("isDone", isDone);
        return this;
    }

    /**
     * Initialize the set method for completedDate
     **/
    public AssigneeDBCreator setCompletedDate(long completedDate) {
        data.put("completedDate", completedDate);
        return this;
    }

    /**
     * Return a AssigneeDB
     *
     * @returns AssigneeDB
     **/
    public Observable<AssigneeDB> createOrUpdateObjectFromJson() {
        // We use Observer pattern
        final AsyncSubject<AssigneeDB> asyncSubject = AsyncSubject.create();

        // On the UI thread the transaction is run asynchronously
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // The realm is closed in finally right after scheduling; the transaction body
                // receives its own Realm instance as its parameter.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // copyFromRealm detaches the written object so it stays readable after the
                        // background transaction's Realm is gone.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(AssigneeDB.class, new JSONObject(data))));
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // AsyncSubject releases its last onNext value only on completion, so
                        // subscribers see the object only after the commit succeeds.
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        asyncSubject.onError(error);
                    }
                });
            } catch (Exception e) {
                // Failures while opening the realm or scheduling the transaction also reach
                // subscribers through onError.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    // This path emits the managed object returned by Realm without copyFromRealm,
                    // unlike the UI-thread path.
                    asyncSubject.onNext(realm.createOrUpdateObjectFromJson(AssigneeDB.class, new JSONObject(data)));
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }
}
