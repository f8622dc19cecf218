/*
 * Collects field values in an insertion-ordered map through chained setters, then writes them as
 * one JSON object into the GroupSettingsDB table with Realm's create-or-update call. That call
 * needs the class to have a primary key: it updates the row with that key, or inserts a new row if
 * there is none. Each setter stores one key and returns the same builder, so only the fields a
 * caller sets reach the JSON. The written row is delivered through an AsyncSubject, which hands
 * subscribers the single final value only after completion, however late they subscribe.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupSettingsDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class GroupSettingsDBCreator {
    /**
     * Calling a setter twice replaces the earlier value under that key. Keys never set are absent
     * from the JSON, and for a row that already exists Realm leaves those columns unchanged.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected GroupSettingsDBCreator() {
    }

    public static GroupSettingsDBCreator with() {
        return new GroupSettingsDBCreator();
    }

    public GroupSettingsDBCreator set_id(String _id) {
        data.put("_id", _id);
        return this;
    }

    public GroupSettingsDBCreator setMediaCount(int mediaCount) {
        data.put("mediaCount", mediaCount);
        return this;
    }

    public GroupSettingsDBCreator setUserCount(int userCount) {
        data.put("userCount", userCount);
        return this;
    }

    public GroupSettingsDBCreator setNotification(String notification) {
        data.put("notification", notification);
        return this;
    }

    public GroupSettingsDBCreator setIsEngagementEnabledForGroup(boolean isEngagementEnabledForGroup) {
        data.put("isEngagementEnabledForGroup", isEngagementEnabledForGroup);
        return this;
    }

    public GroupSettingsDBCreator setName(String name) {
        data.put("name", name);
        return this;
    }

    public GroupSettingsDBCreator setCover_picture(String cover_picture) {
        data.put("cover_picture", cover_picture);
        return this;
    }

    public GroupSettingsDBCreator setArchivedTopicCount(int archivedTopicCount) {
        data.put("archivedTopicCount", archivedTopicCount);
        return this;
    }

    public GroupSettingsDBCreator setGeneratedGroupName(String generatedGroupName) {
        data.put("generatedGroupName", generatedGroupName);
        return this;
    }

    public GroupSettingsDBCreator setUserRole(String userRole) {
        data.put("userRole", userRole);
        return this;
    }

    public Observable<GroupSettingsDB> createOrUpdateObjectFromJson() {
        // An AsyncSubject suits this because the synchronous branch completes before the caller
        // can subscribe, and the subject still replays its final value to later subscribers.
        final AsyncSubject<GroupSettingsDB> asyncSubject = AsyncSubject.create();
        // On the UI thread the write runs asynchronously; elsewhere it runs synchronously
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Runs on Realm's background thread. The copy detaches the row from the
                        // transaction's Realm so it stays readable after that Realm closes. The
                        // value is held until onSuccess completes the subject, and a failure
                        // reported afterwards replaces it with the error.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(GroupSettingsDB.class, new JSONObject(data))));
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
                    asyncSubject.onNext(realm.createOrUpdateObjectFromJson(GroupSettingsDB.class, new JSONObject(data)));
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }
}
