/*
 * Builds a CardContactDB from chained field setters and writes it with Realm's create-or-update
 * JSON call, delivering the stored object through an Observable. Each setter records one key in an
 * ordered map. createOrUpdateObjectFromJson turns that map into a JSONObject inside a write
 * transaction, which is asynchronous on the UI thread and goes through RealmUtil elsewhere.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardContactDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class CardContactDBCreator {
    protected CardContactDBCreator() {
    }

    /**
     * Each call returns a new creator with an empty map, so values never carry over between
     * builds.
     */
    public static CardContactDBCreator with() {
        CardContactDBCreator creator = new CardContactDBCreator();
        return creator;
    }

    /**
     * Keys match the CardContactDB field names; unset fields are simply absent from the JSON, and
     * a repeated setter keeps the last value.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    public CardContactDBCreator set_id(String val) {
        data.put("_id", val);
        return this;
    }

    public CardContactDBCreator setEmail(String val) {
        data.put("email", val);
        return this;
    }

    public CardContactDBCreator setNid(String val) {
        data.put("nid", val);
        return this;
    }

    public CardContactDBCreator setFirstname(String val) {
        data.put("firstname", val);
        return this;
    }

    public CardContactDBCreator setLastname(String val) {
        data.put("lastname", val);
        return this;
    }

    public CardContactDBCreator setPosition(String val) {
        data.put("position", val);
        return this;
    }

    public CardContactDBCreator setAvatar(String val) {
        data.put("avatar", val);
        return this;
    }

    public Observable<CardContactDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<CardContactDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        CardContactDB subresult = realm.createOrUpdateObjectFromJson(CardContactDB.class, new JSONObject(data));
                        // A detached copy is emitted because the transaction's Realm lives on a
                        // background thread; the subject releases it only when OnSuccess completes
                        // it after the commit.
                        asyncSubject.onNext(realm.copyFromRealm(subresult));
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
                    CardContactDB result = realm.createOrUpdateObjectFromJson(CardContactDB.class, new JSONObject(data));
                    // Here the object returned inside the transaction is emitted as is, without a
                    // copy, and onComplete runs inside the transaction body.
                    asyncSubject.onNext(result);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }
}
