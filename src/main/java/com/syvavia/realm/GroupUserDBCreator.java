/*
 * Builds a GroupUserDB record from chained setters and inserts or updates it in Realm, emitting
 * the stored object through an Observable. Setters fill an insertion-ordered map keyed by JSON
 * field name. createOrUpdateObjectFromJson turns the map into a JSONObject and upserts it by the
 * model's primary key inside a transaction. On the UI thread this is an async transaction finished
 * through success and error callbacks; on other threads it runs inline through RealmUtil before
 * the method returns.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class GroupUserDBCreator {

    /**
     * Holds only the fields set so far. Setting a key again replaces its earlier value, and unset
     * keys are left out of the JSON.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected GroupUserDBCreator() {

    }

    /**
     * Each call returns a new builder with an empty map, so builders share no state.
     */
    public static GroupUserDBCreator with() {
        return new GroupUserDBCreator();
    }

    public GroupUserDBCreator set_id(String _id) {
        this.data.put("_id", _id);
        return this;
    }

    public GroupUserDBCreator setEmail(String email) {
        this.data.put("email", email);
        return this;
    }

    public GroupUserDBCreator setFirstname(String firstname) {
        this.data.put("firstname", firstname);
        return this;
    }

    public GroupUserDBCreator setLastname(String lastname) {
        this.data.put("lastname", lastname);
        return this;
    }

    public GroupUserDBCreator setPosition(String position) {
        this.data.put("position", position);
        return this;
    }

    public GroupUserDBCreator setAvatar(String avatar) {
        this.data.put("avatar", avatar);
        return this;
    }

    /**
     * Stored as a long, so it goes into the JSON as a number.
     */
    public GroupUserDBCreator setLastActivity(long lastActivity) {
        this.data.put("lastActivity", lastActivity);
        return this;
    }

    public GroupUserDBCreator setHasLoggedInOnce(boolean hasLoggedInOnce) {
        this.data.put("hasLoggedInOnce", hasLoggedInOnce);
        return this;
    }

    public GroupUserDBCreator setIsBot(boolean isBot) {
        this.data.put("isBot", isBot);
        return this;
    }

    public GroupUserDBCreator setRole(String role) {
        this.data.put("role", role);
        return this;
    }

    public GroupUserDBCreator setUniqueId(String uniqueId) {
        this.data.put("uniqueId", uniqueId);
        return this;
    }

    public GroupUserDBCreator setGid(String gid) {
        this.data.put("gid", gid);
        return this;
    }

    /**
     * Stored as an int, so it goes into the JSON as a number.
     */
    public GroupUserDBCreator setIndex(int index) {
        this.data.put("index", index);
        return this;
    }

    /**
     * Returns an AsyncSubject, which emits the stored object only together with completion, or
     * only an error if the write failed.
     */
    public Observable<GroupUserDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<GroupUserDB> asyncSubject = AsyncSubject.create();

        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Runs on Realm's background thread. A new JSONObject is built from the
                        // map at this moment, so setter calls made after this point are not
                        // included.
                        GroupUserDB groupUserDB = realm.createOrUpdateObjectFromJson(GroupUserDB.class, new JSONObject(data));
                        // The copy is taken inside the transaction so the emitted object stays
                        // readable after that background Realm closes.
                        GroupUserDB groupUserDB1 = realm.copyFromRealm(groupUserDB);
                        asyncSubject.onNext(groupUserDB1);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Completion lets the AsyncSubject release the value emitted inside the
                        // transaction.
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
                    // Runs synchronously on the calling thread, so the subject is complete before
                    // it is returned.
                    GroupUserDB groupUserDB = realm.createOrUpdateObjectFromJson(GroupUserDB.class, new JSONObject(data));
                    // In this branch the managed object itself is emitted, not a detached copy.
                    asyncSubject.onNext(groupUserDB);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }
}
