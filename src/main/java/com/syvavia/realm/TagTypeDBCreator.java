/*
 * Collects TagTypeDB field values in a map and writes them in one transaction as JSON through
 * createOrUpdateObjectFromJson, emitting the result through an AsyncSubject. Values must be set
 * before createOrUpdateObjectFromJson() is called, because the JSON is built from the map inside
 * the transaction.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TagTypeDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class TagTypeDBCreator {

    /**
     * Keys are the model's field names, and only the fields that were set go into the JSON.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected TagTypeDBCreator() {
    }

    public static TagTypeDBCreator with() {
        return new TagTypeDBCreator();
    }

    public TagTypeDBCreator set_id(String _id) {
        data.put("_id", _id);
        return this;
    }

    public TagTypeDBCreator setName(String name) {
        data.put("name", name);
        return this;
    }

    public TagTypeDBCreator setNid(String nid) {
        data.put("nid", nid);
        return this;
    }

    public TagTypeDBCreator setIsFilterable(boolean isFilterable) {
        data.put("isFilterable", isFilterable);
        return this;
    }

    /**
     * On the UI thread the write runs via executeTransactionAsync and the subject completes from
     * OnSuccess. Elsewhere it runs via RealmUtil.executeTransaction and completes inside the
     * transaction body.
     */
    public Observable<TagTypeDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<TagTypeDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // copyFromRealm detaches the result, because it is emitted from an async
                        // transaction whose Realm is not the caller's.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(TagTypeDB.class, new JSONObject(data))));
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable throwable) {
                        asyncSubject.onError(throwable);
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
                    // Unlike the UI-thread branch, this emits the managed object returned by
                    // createOrUpdateObjectFromJson, not a detached copy.
                    asyncSubject.onNext(realm.createOrUpdateObjectFromJson(TagTypeDB.class, new JSONObject(data)));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

}
