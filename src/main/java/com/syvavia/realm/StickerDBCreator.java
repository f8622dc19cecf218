/*
 * Collects StickerDB field values in a map through chained setters, writes them with Realm's
 * createOrUpdateObjectFromJson, and emits a detached copy of the stored row through an
 * AsyncSubject. On the UI thread the write runs as an async transaction, whose OnSuccess and
 * OnError callbacks complete or fail the subject. On other threads it goes through
 * RealmUtil.executeTransaction, whose body emits the row and completes the subject directly.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.model.StickerDB;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class StickerDBCreator {
    /**
     * Only keys that a setter has put reach the JSON, and repeating a setter keeps the last value.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected StickerDBCreator() {
    }

    public static StickerDBCreator with() {
        return new StickerDBCreator();
    }

    public StickerDBCreator set_id(String _id) {
        this.data.put("_id", _id);
        return this;
    }

    public StickerDBCreator setRatio(int ratio) {
        this.data.put("ratio", ratio);
        return this;
    }

    public StickerDBCreator setSize(int size) {
        this.data.put("size", size);
        return this;
    }

    public StickerDBCreator setOrder(int order) {
        this.data.put("order", order);
        return this;
    }

    public StickerDBCreator setDeleted(boolean deleted) {
        this.data.put("deleted", deleted);
        return this;
    }

    /**
     * data is turned into JSON when the transaction body runs. On the UI thread that happens
     * later, on a background thread, so set calls should finish before this is called. If the
     * commit fails after onNext, the subject emits only the error.
     */
    public Observable<StickerDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<StickerDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                // This realm is closed in finally once the transaction is queued. The transaction
                // body uses its own Realm parameter instead.
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@android.support.annotation.NonNull Realm realm) {
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(StickerDB.class, new JSONObject(data))));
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
                    // As on the UI-thread path, the object is detached with copyFromRealm.
                    asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(StickerDB.class, new JSONObject(data))));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

}
