/*
 * Collects NetworkDB field values in a map through chained setters and writes them as one JSON
 * object with Realm's createOrUpdateObjectFromJson, then returns a detached copy of the stored
 * row. Callers start with with(), call any subset of the setters, and call
 * createOrUpdateObjectFromJson once the values are final. On the UI thread the write runs as an
 * async Realm transaction, and on any other thread it goes through RealmUtil.executeTransaction.
 * Both paths report through one AsyncSubject, so a subscriber sees a single NetworkDB and then
 * completion. On the UI-thread path a failure is forwarded to the subject as an error instead.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.NetworkDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class NetworkDBCreator {
    /**
     * Keys are the JSON field names the import reads, and only keys that a setter has put are
     * sent. A later call for the same key replaces the earlier value: setName("A") then
     * setName("B") sends name "B". Insertion order is kept but does not affect which value wins.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

    /**
     * Protected, so instances come from with() or from subclass or same-package code. A new
     * instance starts with an empty map.
     */
    protected NetworkDBCreator() {
    }

    public static NetworkDBCreator with() {
        return new NetworkDBCreator();
    }

    /**
     * Fills the _id entry, the same key that NetworkDBSetter fills for each matched row before its
     * own import. If this is never called, the JSON has no _id at all.
     */
    public NetworkDBCreator set_id(String _id) {
        this.data.put("_id", _id);
        return this;
    }

    public NetworkDBCreator setName(String name) {
        this.data.put("name", name);
        return this;
    }

    public NetworkDBCreator setLogo(String logo) {
        this.data.put("logo", logo);
        return this;
    }

    public NetworkDBCreator setCover_photo(String cover_photo) {
        this.data.put("cover_photo", cover_photo);
        return this;
    }

    public NetworkDBCreator setDescription(String description) {
        this.data.put("description", description);
        return this;
    }

    public NetworkDBCreator setTheme_color(String theme_color) {
        this.data.put("theme_color", theme_color);
        return this;
    }

    public NetworkDBCreator setAction_color(String action_color) {
        this.data.put("action_color", action_color);
        return this;
    }

    public NetworkDBCreator setNotification_color(String notification_color) {
        this.data.put("notification_color", notification_color);
        return this;
    }

    public NetworkDBCreator setUser_agreement(String user_agreement) {
        this.data.put("user_agreement", user_agreement);
        return this;
    }

    /**
     * The int is boxed into the map and becomes a JSON number. No range check is done here, so
     * zero, negatives and any other int go straight to the import.
     */
    public NetworkDBCreator setCommendation_sent_point_value(int commendation_sent_point_value) {
        this.data.put("commendation_sent_point_value", commendation_sent_point_value);
        return this;
    }

    public NetworkDBCreator setCommendation_received_point_value(int commendation_received_point_value) {
        this.data.put("commendation_received_point_value", commendation_received_point_value);
        return this;
    }

    public NetworkDBCreator setCommendation_quota(int commendation_quota) {
        this.data.put("commendation_quota", commendation_quota);
        return this;
    }

    public NetworkDBCreator setSecurity_level(int security_level) {
        this.data.put("security_level", security_level);
        return this;
    }

    /**
     * Stores a boxed Boolean, so an explicit false is sent and differs from never calling the
     * setter, which leaves the key out of the JSON.
     */
    public NetworkDBCreator setAllow_simple_announcements(boolean allow_simple_announcements) {
        this.data.put("allow_simple_announcements", allow_simple_announcements);
        return this;
    }

    public NetworkDBCreator setAllow_broadcast(boolean allow_broadcast) {
        this.data.put("allow_broadcast", allow_broadcast);
        return this;
    }

    public NetworkDBCreator setAllow_commendation(boolean allow_commendation) {
        this.data.put("allow_commendation", allow_commendation);
        return this;
    }

    public NetworkDBCreator setAllow_community(boolean allow_community) {
        this.data.put("allow_community", allow_community);
        return this;
    }

    public NetworkDBCreator setAllow_chat(boolean allow_chat) {
        this.data.put("allow_chat", allow_chat);
        return this;
    }

    public NetworkDBCreator setAllow_invite(boolean allow_invite) {
        this.data.put("allow_invite", allow_invite);
        return this;
    }

    public NetworkDBCreator setAllow_account_update(boolean allow_account_update) {
        this.data.put("allow_account_update", allow_account_update);
        return this;
    }

    public NetworkDBCreator setAllow_password_update(boolean allow_password_update) {
        this.data.put("allow_password_update", allow_password_update);
        return this;
    }

    public NetworkDBCreator setAllow_title_update(boolean allow_title_update) {
        this.data.put("allow_title_update", allow_title_update);
        return this;
    }

    public NetworkDBCreator setAllow_status(boolean allow_status) {
        this.data.put("allow_status", allow_status);
        return this;
    }

    public NetworkDBCreator setAllow_mood_sticker(boolean allow_mood_sticker) {
        this.data.put("allow_mood_sticker", allow_mood_sticker);
        return this;
    }

    public NetworkDBCreator setAllow_password_reset(boolean allow_password_reset) {
        this.data.put("allow_password_reset", allow_password_reset);
        return this;
    }

    public NetworkDBCreator setAllow_registration(boolean allow_registration) {
        this.data.put("allow_registration", allow_registration);
        return this;
    }

    public NetworkDBCreator setDefault_tab(String default_tab) {
        this.data.put("default_tab", default_tab);
        return this;
    }

    public NetworkDBCreator setHome_search_disabled(boolean home_search_disabled) {
        this.data.put("home_search_disabled", home_search_disabled);
        return this;
    }

    public NetworkDBCreator setHome_search_chats_disabled(boolean home_search_chats_disabled) {
        this.data.put("home_search_chats_disabled", home_search_chats_disabled);
        return this;
    }

    public NetworkDBCreator setHome_search_messages_disabled(boolean home_search_messages_disabled) {
        this.data.put("home_search_messages_disabled", home_search_messages_disabled);
        return this;
    }

    public NetworkDBCreator setCert_pinning_disabled(boolean cert_pinning_disabled) {
        this.data.put("cert_pinning_disabled", cert_pinning_disabled);
        return this;
    }

    public NetworkDBCreator setEnableChatV2(boolean enableChatV2) {
        this.data.put("enableChatV2", enableChatV2);
        return this;
    }

    public NetworkDBCreator setVerificationCode(String verificationCode) {
        this.data.put("verificationCode", verificationCode);
        return this;
    }

    public NetworkDBCreator setVoiceCallLimit(int voiceCallLimit) {
        this.data.put("voiceCallLimit", voiceCallLimit);
        return this;
    }

    public NetworkDBCreator setVideoCallLimit(int videoCallLimit) {
        this.data.put("videoCallLimit", videoCallLimit);
        return this;
    }

    public NetworkDBCreator setSdkApiKey(String sdkApiKey) {
        this.data.put("sdkApiKey", sdkApiKey);
        return this;
    }

    /**
     * The JSON is built from data when the transaction body runs, not when this method is called.
     * On the UI-thread path that happens later and on a background thread, so set calls made after
     * this returns can still change what is written. AsyncSubject replays its last value and
     * terminal event to late subscribers, so subscribing after the subject has already completed
     * still delivers the object.
     */
    public Observable<NetworkDB> createOrUpdateObjectFromJson() {
        final AsyncSubject<NetworkDB> asyncSubject = AsyncSubject.create();
        // executeTransactionAsync delivers its callbacks through the calling thread's Looper, so
        // it is used only in this branch. Other threads run the write through RealmUtil below.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // The transaction receives its own Realm as a parameter, which shadows the outer
                // realm, so the import and the copy use that instance and not the one opened
                // above.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@android.support.annotation.NonNull Realm realm) {
                        // copyFromRealm returns an unmanaged copy, so the emitted object stays
                        // readable on any thread after the transaction's Realm is closed.
                        // AsyncSubject holds this value until onSuccess calls onComplete. If the
                        // commit fails instead, onError replaces the value and the object is never
                        // delivered.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(NetworkDB.class, new JSONObject(data))));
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
                // This catch covers failures while obtaining the Realm or queueing the
                // transaction. Failures inside the transaction body arrive through the OnError
                // callback instead.
                asyncSubject.onError(e);
            } finally {
                // This runs as soon as the transaction is queued, not when it finishes. It also
                // runs when getInstance threw, and in that case realm is still null.
                RealmLogger.close(realm);
            }
        } else {
            // The body is handed to RealmUtil.executeTransaction together with RealmLogger's
            // config. The body calls onNext and then onComplete itself, and no onError call is
            // made on this path.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    // As on the UI-thread path, copyFromRealm detaches the object so it can be
                    // read after this Realm is closed.
                    asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(NetworkDB.class, new JSONObject(data))));
                    asyncSubject.onComplete();
                }
            });
        }
        // Returned as an Observable, so callers subscribe instead of pushing values into the
        // subject.
        return asyncSubject;
    }

}
