/*
 * Collects HubMember field values in an ordered map through chained setters, then writes them to
 * Realm as one JSON object, inserting a new HubMemberDB or updating the existing one. An unmanaged
 * copy of the written record is emitted through an AsyncSubject. The chain ends with
 * createOrUpdateObjectFromJson. On the UI thread the write runs as an async transaction; on any
 * other thread it runs synchronously on an instance opened for the call.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.hub.HubMemberDB;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class HubMemberDBCreator {
    /**
     * Keys are the HubMemberDB field names written into the JSON, and setting the same field twice
     * keeps the last value. Only fields set through this builder appear in the JSON object.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected HubMemberDBCreator() {

    }

    public static HubMemberDBCreator with() {
        return new HubMemberDBCreator();
    }

    public HubMemberDBCreator set_id(String _id) {
        data.put("_id", _id);
        return this;
    }

    public HubMemberDBCreator setGid(String gid) {
        data.put("gid", gid);
        return this;
    }

    public HubMemberDBCreator setAvatar(String avatar) {
        data.put("avatar", avatar);
        return this;
    }

    public HubMemberDBCreator setEmail(String email) {
        data.put("email", email);
        return this;
    }

    public HubMemberDBCreator setFirstname(String firstname) {
        data.put("firstname", firstname);
        return this;
    }

    public HubMemberDBCreator setLastname(String lastname) {
        data.put("lastname", lastname);
        return this;
    }

    public HubMemberDBCreator setUsername(String username) {
        data.put("username", username);
        return this;
    }

    /**
     * Stored as a boxed Boolean, so the JSON carries a boolean rather than a string for this
     * field.
     */
    public HubMemberDBCreator setNetwork_admin(boolean network_admin) {
        data.put("network_admin", network_admin);
        return this;
    }

    /**
     * Subscribers receive the copied record only after the transaction succeeds, because
     * AsyncSubject releases its last value only on completion; a failure arrives as onError alone.
     */
    public Observable<HubMemberDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<HubMemberDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The copy is taken inside the transaction so the emitted object does not
                        // depend on the background Realm that the async transaction runs on.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(HubMemberDB.class, new JSONObject(data))));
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
                // Reached when opening the Realm or scheduling the transaction throws. Errors
                // raised during the write itself arrive through the OnError callback instead.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Copied while still inside the transaction, because the instance opened
                        // for this call is closed after it ends.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(HubMemberDB.class, new JSONObject(data))));
                    }
                });
                // Completes only after the commit; a failed commit throws and is delivered as an
                // error instead.
                asyncSubject.onComplete();
            } catch (Exception e) {
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(realm);
            }
        }
        return asyncSubject;
    }
}
