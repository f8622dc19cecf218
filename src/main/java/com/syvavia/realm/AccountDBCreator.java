/*
 * Builds an AccountDB row from key-value pairs and writes it into Realm as a JSON
 * create-or-update, returning a detached copy through a one-shot Observable. setUid fills the map.
 * createOrUpdateObjectFromJson turns the map into a JSONObject inside a transaction. On the UI
 * thread this runs as Realm's async transaction and completes from its success callback; on any
 * other thread it runs synchronously through RealmUtil before the Observable is returned.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AccountDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class AccountDBCreator {
    /**
     * Field values are kept under their JSON property names; a repeated setter call replaces the
     * earlier value.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected AccountDBCreator() {
    }

    public static AccountDBCreator with() {
        return new AccountDBCreator();
    }

    public AccountDBCreator setUid(String uid) {
        data.put("uid", uid);
        return this;
    }

    public Observable<AccountDB> createOrUpdateObjectFromJson() {
        // An AsyncSubject hands out only its last value, and only after onComplete. On the UI
        // path, subscribers therefore see the copy only once the transaction has committed, and a
        // failed commit gives onError with no value.
        AsyncSubject<AccountDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        AccountDB _object = realm.createOrUpdateObjectFromJson(AccountDB.class, new JSONObject(data));
                        asyncSubject.onNext(realm.copyFromRealm(_object));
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
                    AccountDB _object = realm.createOrUpdateObjectFromJson(AccountDB.class, new JSONObject(data));
                    // The managed object becomes invalid once the transaction's Realm is closed, so
                    // a detached copy is emitted instead.
                    asyncSubject.onNext(realm.copyFromRealm(_object));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }
}
