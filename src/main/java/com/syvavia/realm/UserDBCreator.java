/*
 * Collects field values for one UserDB row through chained setters into an insertion-ordered map,
 * then converts the map to a JSONObject and inserts or updates the row by its primary key.
 * createOrUpdateObjectFromJson returns an AsyncSubject that delivers a detached copy of the
 * written row once the transaction finishes. On the UI thread this happens through Realm's async
 * transaction callbacks, elsewhere through RealmUtil.executeTransaction. A field is written only
 * if its setter was called, so an update can change just some of an existing user's fields.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UserDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class UserDBCreator {
    /**
     * Values are stored as given: strings as String, the long setters as Long, level as Integer
     * and the flags as Boolean. JSONObject passes them on to Realm, which maps them to fields by
     * key name.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected UserDBCreator() {
    }

    public static UserDBCreator with() {
        return new UserDBCreator();
    }

    public UserDBCreator set_id(String _id) {
        this.data.put("_id", _id);
        return this;
    }

    public UserDBCreator setEmail(String email) {
        this.data.put("email", email);
        return this;
    }

    public UserDBCreator setUsername(String username) {
        this.data.put("username", username);
        return this;
    }

    public UserDBCreator setNid(String nid) {
        this.data.put("nid", nid);
        return this;
    }

    public UserDBCreator setFirstname(String firstname) {
        this.data.put("firstname", firstname);
        return this;
    }

    public UserDBCreator setLastname(String lastname) {
        this.data.put("lastname", lastname);
        return this;
    }

    public UserDBCreator setPosition(String position) {
        this.data.put("position", position);
        return this;
    }

    public UserDBCreator setStatus(String status) {
        this.data.put("status", status);
        return this;
    }

    public UserDBCreator setAvatar(String avatar) {
        this.data.put("avatar", avatar);
        return this;
    }

    public UserDBCreator setCoverPhoto(String coverPhoto) {
        this.data.put("coverPhoto", coverPhoto);
        return this;
    }

    public UserDBCreator setGoal(String goal) {
        this.data.put("goal", goal);
        return this;
    }

    public UserDBCreator setAbout(String about) {
        this.data.put("about", about);
        return this;
    }

    public UserDBCreator setMood_sticker(String mood_sticker) {
        this.data.put("mood_sticker", mood_sticker);
        return this;
    }

    public UserDBCreator setLastSeen(String lastSeen) {
        this.data.put("lastSeen", lastSeen);
        return this;
    }

    /**
     * Once called, a primitive setter always puts a value, such as 0 or false, that the upsert
     * writes. No method removes a key from this creator, so such a field cannot be left untouched
     * again except by using a new creator.
     */
    public UserDBCreator setLastActivity(long lastActivity) {
        this.data.put("lastActivity", lastActivity);
        return this;
    }

    public UserDBCreator setDeleted(boolean deleted) {
        this.data.put("deleted", deleted);
        return this;
    }

    public UserDBCreator setIsVerified(boolean isVerified) {
        this.data.put("isVerified", isVerified);
        return this;
    }

    public UserDBCreator setIsBot(boolean isBot) {
        this.data.put("isBot", isBot);
        return this;
    }

    public UserDBCreator setManagerId(String managerId) {
        this.data.put("managerId", managerId);
        return this;
    }

    public UserDBCreator setIsNetworkAdmin(boolean isNetworkAdmin) {
        this.data.put("isNetworkAdmin", isNetworkAdmin);
        return this;
    }

    public UserDBCreator setLevel(int level) {
        this.data.put("level", level);
        return this;
    }

    public UserDBCreator setExtraData(String extraData) {
        this.data.put("extraData", extraData);
        return this;
    }

    public UserDBCreator setSuspensionTime(long suspensionTime) {
        this.data.put("suspensionTime", suspensionTime);
        return this;
    }

    public UserDBCreator setPinLockSuspensionTime(long pinLockSuspensionTime) {
        this.data.put("pinLockSuspensionTime", pinLockSuspensionTime);
        return this;
    }

    public UserDBCreator setReachabilityStatus(String reachabilityStatus) {
        this.data.put("reachabilityStatus", reachabilityStatus);
        return this;
    }

    public UserDBCreator setReachabilityPermissionChat(boolean reachabilityPermissionChat) {
        this.data.put("reachabilityPermissionChat", reachabilityPermissionChat);
        return this;
    }

    public UserDBCreator setReachabilityPermissionTeam(boolean reachabilityPermissionTeam) {
        this.data.put("reachabilityPermissionTeam", reachabilityPermissionTeam);
        return this;
    }

    public UserDBCreator setIsFavoriteContact(boolean isFavoriteContact) {
        this.data.put("isFavoriteContact", isFavoriteContact);
        return this;
    }

    public UserDBCreator setContact_index(String contact_index) {
        this.data.put("contact_index", contact_index);
        return this;
    }

    public UserDBCreator setContactSortingKey(String contactSortingKey) {
        this.data.put("contactSortingKey", contactSortingKey);
        return this;
    }

    /**
     * Subscribers get the copy only after onComplete. If the transaction fails they get only the
     * error, because AsyncSubject drops any value when it terminates with an error.
     */
    public Observable<UserDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<UserDB> asyncSubject = AsyncSubject.create();

        if (Utilities.isUiThread()) {
            Realm realm = null;

            try {
                realm = RealmLogger.getInstance();

                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // copyFromRealm detaches the row from the background transaction's Realm
                        // before it is emitted.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(UserDB.class, new JSONObject(data))));
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Completion waits for the commit, so AsyncSubject releases the row only
                        // once it is stored.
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
                // Closes only the instance opened above; the async transaction receives its own
                // Realm in execute.
                RealmLogger.close(realm);
            }
        } else {
            // In this branch onNext and onComplete are both called from inside the transaction
            // body, and no error callback is registered here.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    // The copy keeps the emitted user readable after that transaction's Realm
                    // closes.
                    asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(UserDB.class, new JSONObject(data))));
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }
}
