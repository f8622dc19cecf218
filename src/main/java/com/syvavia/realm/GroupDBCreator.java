/*
 * Writes one GroupDB row from values given through chained setters, creating it or updating the
 * existing row with the same key. Each setter stores its value under the matching JSON field name
 * in an ordered map. createOrUpdateObjectFromJson turns that map into a JSONObject inside a write
 * transaction and emits a detached copy of the stored row through an AsyncSubject. On the UI
 * thread the write runs asynchronously and its callbacks complete or fail the subject; elsewhere
 * it runs synchronously on the calling thread.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class GroupDBCreator {

    /**
     * Only keys that were set appear in the JSON, and calling a setter again overwrites its
     * earlier value in place. Example: set_id("g1").setUnreadCount(3).setIsPinned(true) yields
     * {"_id":"g1","unreadCount":3,"isPinned":true}.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    protected GroupDBCreator() {
    }

    /**
     * Public, unlike the setter factories, so a creator can be started without a query. Each call
     * returns a fresh builder with an empty map.
     */
    public static GroupDBCreator with() {
        return new GroupDBCreator();
    }

    /**
     * GroupDBSetter fills _id from each matched row to pick that row by primary key, so the value
     * given here decides whether an existing row is updated or a new one is created.
     */
    public GroupDBCreator set_id(String value) {
        data.put("_id", value);
        return this;
    }

    public GroupDBCreator setName(String value) {
        data.put("name", value);
        return this;
    }

    public GroupDBCreator setDetails(String value) {
        data.put("details", value);
        return this;
    }

    public GroupDBCreator setDescription(String value) {
        data.put("description", value);
        return this;
    }

    public GroupDBCreator setPicture(String value) {
        data.put("picture", value);
        return this;
    }

    public GroupDBCreator setType(String value) {
        data.put("type", value);
        return this;
    }

    public GroupDBCreator setUid(String value) {
        data.put("uid", value);
        return this;
    }

    public GroupDBCreator setNotification(String value) {
        data.put("notification", value);
        return this;
    }

    public GroupDBCreator setGroupType(int value) {
        data.put("groupType", value);
        return this;
    }

    public GroupDBCreator setMediaCount(int value) {
        data.put("mediaCount", value);
        return this;
    }

    /**
     * Boxed to Long, so values beyond the int range keep their full width in the JSON.
     */
    public GroupDBCreator setLastActivity(long value) {
        data.put("lastActivity", value);
        return this;
    }

    public GroupDBCreator setIsArchived(boolean value) {
        data.put("isArchived", value);
        return this;
    }

    public GroupDBCreator setIsMessageTypeTextAllowed(boolean value) {
        data.put("isMessageTypeTextAllowed", value);
        return this;
    }

    public GroupDBCreator setIsMessageTypePictureAllowed(boolean value) {
        data.put("isMessageTypePictureAllowed", value);
        return this;
    }

    public GroupDBCreator setIsMessageTypeStickerAllowed(boolean value) {
        data.put("isMessageTypeStickerAllowed", value);
        return this;
    }

    public GroupDBCreator setIsMessageTypeCommendationAllowed(boolean value) {
        data.put("isMessageTypeCommendationAllowed", value);
        return this;
    }

    public GroupDBCreator setIsMessageTypeAcknowledgementAllowed(boolean value) {
        data.put("isMessageTypeAcknowledgementAllowed", value);
        return this;
    }

    public GroupDBCreator setIsMessageTypeVideoAllowed(boolean value) {
        data.put("isMessageTypeVideoAllowed", value);
        return this;
    }

    public GroupDBCreator setShowEngagement(boolean value) {
        data.put("showEngagement", value);
        return this;
    }

    public GroupDBCreator setEngagementPercent(float value) {
        data.put("engagementPercent", value);
        return this;
    }

    public GroupDBCreator setIsEnabled(boolean value) {
        data.put("isEnabled", value);
        return this;
    }

    public GroupDBCreator setUserCount(int value) {
        data.put("userCount", value);
        return this;
    }

    public GroupDBCreator setGroupUserCount(int value) {
        data.put("groupUserCount", value);
        return this;
    }

    public GroupDBCreator setThreadCount(int value) {
        data.put("threadCount", value);
        return this;
    }

    public GroupDBCreator setTotalMessageCount(int value) {
        data.put("totalMessageCount", value);
        return this;
    }

    public GroupDBCreator setIsPartOfGroup(boolean value) {
        data.put("isPartOfGroup", value);
        return this;
    }

    public GroupDBCreator setIsUnread(boolean value) {
        data.put("isUnread", value);
        return this;
    }

    public GroupDBCreator setDeleted(boolean value) {
        data.put("deleted", value);
        return this;
    }

    public GroupDBCreator setUnreadCount(int value) {
        data.put("unreadCount", value);
        return this;
    }

    public GroupDBCreator setMentionCount(int value) {
        data.put("mentionCount", value);
        return this;
    }

    public GroupDBCreator setLastSeen(String value) {
        data.put("lastSeen", value);
        return this;
    }

    public GroupDBCreator setIsPinned(boolean value) {
        data.put("isPinned", value);
        return this;
    }

    public Observable<GroupDB> createOrUpdateObjectFromJson() {
        // AsyncSubject delivers only the last value, and only after onComplete. Subscribers see
        // the copied row once the write succeeds, or just the error if it fails after onNext ran.
        final AsyncSubject<GroupDB> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        // The map is read here, when the transaction body runs on the background
                        // thread, not when this method was called. copyFromRealm detaches the
                        // result so it stays usable after bgRealm closes.
                        asyncSubject.onNext(bgRealm.copyFromRealm(
                                bgRealm.createOrUpdateObjectFromJson(GroupDB.class, new JSONObject(data))));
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
                // executeTransactionAsync returns right after scheduling, so this closes only the
                // UI-thread instance; the write itself uses the bgRealm handed to the transaction.
                RealmLogger.close(realm);
            }
        } else {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // executeTransaction blocks until the body has run. If the body throws, it cancels
                // the write and rethrows, and the catch below turns that into onError.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        // As in the UI-thread branch, a detached copy is emitted, because the Realm
                        // opened here is closed once the write ends.
                        asyncSubject.onNext(bgRealm.copyFromRealm(
                                bgRealm.createOrUpdateObjectFromJson(GroupDB.class, new JSONObject(data))));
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
