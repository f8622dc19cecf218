/*
 * Collects field values for one UnlockBoardDB row through chained setters, then turns them into a
 * JSONObject and inserts or updates the row by its primary key. The result comes back through an
 * AsyncSubject, so subscribers receive the row only after the transaction has finished. On the UI
 * thread the write runs as Realm's async transaction and is reported from its callbacks. Elsewhere
 * it goes through RealmUtil.executeTransaction.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UnlockBoardDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class UnlockBoardDBCreator {
    /**
     * Keys are the model's field names. Calling a setter twice keeps only the last value, and
     * fields never set are left out of the JSON entirely.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected UnlockBoardDBCreator() {
    }

    public static UnlockBoardDBCreator with() {
        return new UnlockBoardDBCreator();
    }

    public UnlockBoardDBCreator set_id(String _id) {
        this.data.put("_id", _id);
        return this;
    }

    public UnlockBoardDBCreator setGid(String gid) {
        this.data.put("gid", gid);
        return this;
    }

    public UnlockBoardDBCreator setType(String type) {
        this.data.put("type", type);
        return this;
    }

    public Observable<UnlockBoardDB> createOrUpdateObjectFromJson() {
        // AsyncSubject hands out only its last value, and only once onComplete is called. If the
        // transaction ends with onError, subscribers receive the error and no row.
        final AsyncSubject<UnlockBoardDB> asyncSubject = AsyncSubject.create();

        if (Utilities.isUiThread()) {
            Realm realm = null;

            try {
                realm = RealmLogger.getInstance();

                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The row is copied out of the background transaction's Realm so the
                        // emitted object stays readable after that Realm is gone.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(UnlockBoardDB.class, new JSONObject(data))));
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
                // This closes only the instance opened above; the async transaction works on the
                // Realm handed to execute.
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    asyncSubject.onNext(realm.createOrUpdateObjectFromJson(UnlockBoardDB.class, new JSONObject(data)));
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }
}
