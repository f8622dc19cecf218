/*
 * Collects field values for one ExternalUserDB in an ordered map through chained setters, then
 * writes them in a single Realm create-or-update call and hands the stored row back through an
 * Observable. Values only go into the map until createOrUpdateObjectFromJson is called. That
 * method turns the map into a JSONObject and takes one of two paths: an asynchronous Realm
 * transaction when Utilities.isUiThread() is true, and RealmUtil.executeTransaction otherwise.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.internetwork.model.ExternalUserDB;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class ExternalUserDBCreator {

    /**
     * Keys are ExternalUserDB field names. Setting the same field twice keeps the last value, and
     * a field that is never set does not appear in the JSON at all.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected ExternalUserDBCreator() {
    }

    public static ExternalUserDBCreator with() {
        return new ExternalUserDBCreator();
    }

    public ExternalUserDBCreator set_id(String _id) {
        data.put("_id", _id);
        return this;
    }

    public ExternalUserDBCreator setEmail(String email) {
        data.put("email", email);
        return this;
    }

    public ExternalUserDBCreator setNid(String nid) {
        data.put("nid", nid);
        return this;
    }

    public ExternalUserDBCreator setFirstname(String firstname) {
        data.put("firstname", firstname);
        return this;
    }

    public ExternalUserDBCreator setLastname(String lastname) {
        data.put("lastname", lastname);
        return this;
    }

    public ExternalUserDBCreator setPosition(String position) {
        data.put("position", position);
        return this;
    }

    public ExternalUserDBCreator setAvatar(String avatar) {
        data.put("avatar", avatar);
        return this;
    }

    public ExternalUserDBCreator setLastSeen(String lastSeen) {
        data.put("lastSeen", lastSeen);
        return this;
    }

    public ExternalUserDBCreator setContact_index(String contact_index) {
        data.put("contact_index", contact_index);
        return this;
    }

    public ExternalUserDBCreator setContactSortingKey(String contactSortingKey) {
        data.put("contactSortingKey", contactSortingKey);
        return this;
    }

    /**
     * The returned AsyncSubject delivers only its last value, and only after onComplete.
     * Subscribers therefore receive the copied object once the write has finished, or the error
     * instead.
     */
    public Observable<ExternalUserDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<ExternalUserDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // This runs on Realm's background thread. The AsyncSubject holds the
                        // onNext value until OnSuccess calls onComplete after the commit.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ExternalUserDB.class, new JSONObject(data))));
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
                // A failure while getting the Realm or scheduling the transaction is passed to
                // subscribers instead of being thrown to the caller.
                asyncSubject.onError(ex);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            // On this branch the value and the completion are both signalled from inside the
            // transaction callback, rather than from separate success and error callbacks.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    // The managed row is copied out here as well, so the emitted object is not
                    // tied to the transaction's Realm.
                    asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ExternalUserDB.class, new JSONObject(data))));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

}
