/*
 * Collects StickerPackDB field values in an ordered map and writes them in one transaction through
 * createOrUpdateObjectFromJson, which inserts a row or updates the row with the same _id. The
 * result reaches the caller through an AsyncSubject. On the UI thread the write runs through
 * executeTransactionAsync; elsewhere it runs synchronously through RealmUtil.executeTransaction.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.model.StickerPackDB;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class StickerPackDBCreator {

    /**
     * Only the keys set here go into the JSON, and Realm leaves fields absent from the JSON
     * unchanged when it updates an existing row.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected StickerPackDBCreator() {
    }

    public static StickerPackDBCreator with() {
        return new StickerPackDBCreator();
    }

    /**
     * The _id value decides whether the write updates an existing pack or creates a new one.
     */
    public StickerPackDBCreator set_id(String value) {
        data.put("_id", value);
        return this;
    }
    
    public StickerPackDBCreator setName(String value) {
        data.put("name", value);
        return this;
    }
    
    public StickerPackDBCreator setNid(String value) {
        data.put("nid", value);
        return this;
    }
    
    public StickerPackDBCreator setIcon(String value) {
        data.put("icon", value);
        return this;
    }
    
    public StickerPackDBCreator setOrder(int value) {
        data.put("order", value);
        return this;
    }
    
    public StickerPackDBCreator setDeleted(boolean value) {
        data.put("deleted", value);
        return this;
    }
    
    /**
     * The subject holds the emitted pack until onComplete. A failure replaces it with onError, so
     * subscribers receive either the pack or the error.
     */
    public Observable<StickerPackDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<StickerPackDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // copyFromRealm detaches the pack, so it can be read after the background
                        // transaction's Realm is gone.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(StickerPackDB.class, new JSONObject(data))));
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
                // Reports failures in opening the Realm or scheduling the transaction through
                // onError instead of throwing them.
                asyncSubject.onError(e);
            } finally {
                // This instance only schedules the transaction, which runs on the Realm passed to
                // execute.
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    // This branch emits the object returned by createOrUpdateObjectFromJson as is,
                    // without calling copyFromRealm.
                    asyncSubject.onNext(realm.createOrUpdateObjectFromJson(StickerPackDB.class, new JSONObject(data)));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

}
