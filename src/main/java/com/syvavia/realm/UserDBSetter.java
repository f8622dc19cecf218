/*
 * Collects user field values through chained setters and writes them, in one Realm transaction, to
 * every UserDB row matched by a list of query commands. It returns detached copies of the updated
 * rows. Setters only fill an ordered map, and nothing touches the database until execute() is
 * called. execute() picks an asynchronous or a direct transaction depending on
 * Utilities.isUiThread(). The same map becomes one JSON object per matched row once that row's _id
 * has been put into it.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UserDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class UserDBSetter {

    /**
     * Maps field name to value in insertion order. A setter called twice for the same field keeps
     * only its last value. applyChanges also writes an _id entry here for each matched row, so the
     * map is reused rather than rebuilt per row.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    /**
     * Query commands from the creator, applied in list order to pick the rows to update; with an
     * empty list every UserDB row is matched.
     */
    private List<Command> commands;

    protected UserDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * Used by UserDBSingleGetter.edit(), so this setter holds the same command list reference as
     * that getter.
     */
    protected static UserDBSetter with(List<Command> commands) {
        return new UserDBSetter(commands);
    }

    /**
     * Each setter only records a value under the UserDB field name used as the JSON key and
     * returns this for chaining; primitive setters store boxed numbers and booleans.
     */
    public UserDBSetter setEmail(String email) {
        data.put("email", email);
        return this;
    }

    public UserDBSetter setUsername(String username) {
        data.put("username", username);
        return this;
    }

    public UserDBSetter setNid(String nid) {
        data.put("nid", nid);
        return this;
    }

    public UserDBSetter setFirstname(String firstname) {
        data.put("firstname", firstname);
        return this;
    }

    public UserDBSetter setLastname(String lastname) {
        data.put("lastname", lastname);
        return this;
    }

    public UserDBSetter setPosition(String position) {
        data.put("position", position);
        return this;
    }

    public UserDBSetter setStatus(String status) {
        data.put("status", status);
        return this;
    }

    public UserDBSetter setAvatar(String avatar) {
        data.put("avatar", avatar);
        return this;
    }

    public UserDBSetter setCoverPhoto(String coverPhoto) {
        data.put("coverPhoto", coverPhoto);
        return this;
    }

    public UserDBSetter setGoal(String goal) {
        data.put("goal", goal);
        return this;
    }

    public UserDBSetter setAbout(String about) {
        data.put("about", about);
        return this;
    }

    public UserDBSetter setMood_sticker(String mood_sticker) {
        data.put("mood_sticker", mood_sticker);
        return this;
    }

    public UserDBSetter setLastSeen(String lastSeen) {
        data.put("lastSeen", lastSeen);
        return this;
    }

    public UserDBSetter setLastActivity(long lastActivity) {
        data.put("lastActivity", lastActivity);
        return this;
    }

    public UserDBSetter setDeleted(boolean deleted) {
        data.put("deleted", deleted);
        return this;
    }

    public UserDBSetter setIsVerified(boolean isVerified) {
        data.put("isVerified", isVerified);
        return this;
    }

    public UserDBSetter setIsBot(boolean isBot) {
        data.put("isBot", isBot);
        return this;
    }

    public UserDBSetter setManagerId(String managerId) {
        data.put("managerId", managerId);
        return this;
    }

    public UserDBSetter setIsNetworkAdmin(boolean isNetworkAdmin) {
        data.put("isNetworkAdmin", isNetworkAdmin);
        return this;
    }

    public UserDBSetter setLevel(int level) {
        data.put("level", level);
        return this;
    }

    public UserDBSetter setExtraData(String extraData) {
        data.put("extraData", extraData);
        return this;
    }

    public UserDBSetter setSuspensionTime(long suspensionTime) {
        data.put("suspensionTime", suspensionTime);
        return this;
    }

    public UserDBSetter setPinLockSuspensionTime(long pinLockSuspensionTime) {
        data.put("pinLockSuspensionTime", pinLockSuspensionTime);
        return this;
    }

    public UserDBSetter setReachabilityStatus(String reachabilityStatus) {
        data.put("reachabilityStatus", reachabilityStatus);
        return this;
    }

    public UserDBSetter setReachabilityPermissionChat(boolean reachabilityPermissionChat) {
        data.put("reachabilityPermissionChat", reachabilityPermissionChat);
        return this;
    }

    public UserDBSetter setReachabilityPermissionTeam(boolean reachabilityPermissionTeam) {
        data.put("reachabilityPermissionTeam", reachabilityPermissionTeam);
        return this;
    }

    public UserDBSetter setIsFavoriteContact(boolean isFavoriteContact) {
        data.put("isFavoriteContact", isFavoriteContact);
        return this;
    }

    public UserDBSetter setContact_index(String contact_index) {
        data.put("contact_index", contact_index);
        return this;
    }

    public UserDBSetter setContactSortingKey(String contactSortingKey) {
        data.put("contactSortingKey", contactSortingKey);
        return this;
    }

    /**
     * Because the subject is an AsyncSubject, subscribers get the list of updated users only once
     * it completes, and get only the error if it fails.
     */
    public Observable<List<UserDB>> execute() {
        final AsyncSubject<List<UserDB>> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // This value is emitted before the commit, but it reaches subscribers only
                        // if onSuccess later completes the subject; a failed commit replaces it
                        // with the error.
                        asyncSubject.onNext(applyChanges(realm));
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
        }
        else {
            // Off the UI thread the transaction runs through RealmUtil with the shared
            // configuration, and the subject is completed from inside the transaction body.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    asyncSubject.onNext(applyChanges(realm));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Runs inside a transaction on the given Realm: rebuilds the query from the commands in order,
     * then upserts one JSON object per matched row and collects detached copies.
     */
    private List<UserDB> applyChanges(Realm realm) {
        RealmQuery<UserDB> where = realm.where(UserDB.class);
        for (Command command : commands) {
            command.execute(where);
        }
        List<UserDB> list = Lists.newArrayList();
        // If nothing matches, the result is empty, so no row is written and the returned list is
        // empty.
        RealmResults<UserDB> results = where.findAll();
        for (UserDB result : results) {
            // The same collected fields are written to every matched user, keyed by its id
            data.put("_id", result.get_id());
            // createOrUpdateObjectFromJson finds the row by its primary key and sets only the
            // fields present in the map. copyFromRealm detaches the result so the list stays
            // usable after the Realm closes. For example, two matches with ids a and b after
            // setStatus("away") write {status: away, _id: a} and then {status: away, _id: b}.
            list.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(UserDB.class, new JSONObject(data))));
        }
        return list;
    }
}
