/*
 * Applies a partial update to every NetworkDB row that a list of query commands matches. Instances
 * come from the package-level with(), which NetworkDBSingleGetter.edit() calls with that getter's
 * commands. The chained setters fill a map of new field values. execute() then runs a transaction
 * that, for each matched row, puts that row's _id into the map and imports the map with
 * createOrUpdateObjectFromJson. Detached copies of all written rows are emitted as one list
 * through an AsyncSubject, using an async transaction on the UI thread and
 * RealmUtil.executeTransaction on other threads.
 */
package com.syvavia.realm;

import android.support.annotation.NonNull;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.NetworkDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class NetworkDBSetter {

    /**
     * Holds only the fields to change. applyChanges also writes _id into this map for each row, so
     * it changes during execute, and afterwards it still holds the last matched row's _id.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
    /**
     * Stored by reference, so later changes to the caller's list change which rows a later execute
     * touches.
     */
    private List<Command> commands;

    protected NetworkDBSetter(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * Protected, so setters are obtained through same-package code such as
     * NetworkDBSingleGetter.edit().
     */
    protected static NetworkDBSetter with(List<Command> commands) {
        return new NetworkDBSetter(commands);
    }

    /**
     * There is no set_id here, because applyChanges supplies the _id key for each matched row and
     * overwrites any earlier value.
     */
    public NetworkDBSetter setName(String name) {
        this.data.put("name", name);
        return this;
    }


    public NetworkDBSetter setLogo(String logo) {
        this.data.put("logo", logo);
        return this;
    }


    public NetworkDBSetter setCover_photo(String cover_photo) {
        this.data.put("cover_photo", cover_photo);
        return this;
    }


    public NetworkDBSetter setDescription(String description) {
        this.data.put("description", description);
        return this;
    }


    public NetworkDBSetter setTheme_color(String theme_color) {
        this.data.put("theme_color", theme_color);
        return this;
    }


    public NetworkDBSetter setAction_color(String action_color) {
        this.data.put("action_color", action_color);
        return this;
    }


    public NetworkDBSetter setNotification_color(String notification_color) {
        this.data.put("notification_color", notification_color);
        return this;
    }


    public NetworkDBSetter setUser_agreement(String user_agreement) {
        this.data.put("user_agreement", user_agreement);
        return this;
    }


    /**
     * As with every setter here, a repeated call for the same key replaces the earlier value. The
     * int goes into the JSON unchecked.
     */
    public NetworkDBSetter setCommendation_sent_point_value(int commendation_sent_point_value) {
        this.data.put("commendation_sent_point_value", commendation_sent_point_value);
        return this;
    }


    public NetworkDBSetter setCommendation_received_point_value(int commendation_received_point_value) {
        this.data.put("commendation_received_point_value", commendation_received_point_value);
        return this;
    }


    public NetworkDBSetter setCommendation_quota(int commendation_quota) {
        this.data.put("commendation_quota", commendation_quota);
        return this;
    }


    public NetworkDBSetter setSecurity_level(int security_level) {
        this.data.put("security_level", security_level);
        return this;
    }


    /**
     * Storing false sends an explicit false, while a key that is never set is simply absent from
     * the JSON sent for each row.
     */
    public NetworkDBSetter setAllow_simple_announcements(boolean allow_simple_announcements) {
        this.data.put("allow_simple_announcements", allow_simple_announcements);
        return this;
    }


    public NetworkDBSetter setAllow_broadcast(boolean allow_broadcast) {
        this.data.put("allow_broadcast", allow_broadcast);
        return this;
    }


    public NetworkDBSetter setAllow_commendation(boolean allow_commendation) {
        this.data.put("allow_commendation", allow_commendation);
        return this;
    }


    public NetworkDBSetter setAllow_community(boolean allow_community) {
        this.data.put("allow_community", allow_community);
        return this;
    }


    public NetworkDBSetter setAllow_chat(boolean allow_chat) {
        this.data.put("allow_chat", allow_chat);
        return this;
    }


    public NetworkDBSetter setAllow_invite(boolean allow_invite) {
        this.data.put("allow_invite", allow_invite);
        return this;
    }


    public NetworkDBSetter setAllow_account_update(boolean allow_account_update) {
        this.data.put("allow_account_update", allow_account_update);
        return this;
    }


    public NetworkDBSetter setAllow_password_update(boolean allow_password_update) {
        this.data.put("allow_password_update", allow_password_update);
        return this;
    }


    public NetworkDBSetter setAllow_title_update(boolean allow_title_update) {
        this.data.put("allow_title_update", allow_title_update);
        return this;
    }


    public NetworkDBSetter setAllow_status(boolean allow_status) {
        this.data.put("allow_status", allow_status);
        return this;
    }


    public NetworkDBSetter setAllow_mood_sticker(boolean allow_mood_sticker) {
        this.data.put("allow_mood_sticker", allow_mood_sticker);
        return this;
    }


    public NetworkDBSetter setAllow_password_reset(boolean allow_password_reset) {
        this.data.put("allow_password_reset", allow_password_reset);
        return this;
    }


    public NetworkDBSetter setAllow_registration(boolean allow_registration) {
        this.data.put("allow_registration", allow_registration);
        return this;
    }


    public NetworkDBSetter setDefault_tab(String default_tab) {
        this.data.put("default_tab", default_tab);
        return this;
    }


    public NetworkDBSetter setHome_search_disabled(boolean home_search_disabled) {
        this.data.put("home_search_disabled", home_search_disabled);
        return this;
    }


    public NetworkDBSetter setHome_search_chats_disabled(boolean home_search_chats_disabled) {
        this.data.put("home_search_chats_disabled", home_search_chats_disabled);
        return this;
    }


    public NetworkDBSetter setHome_search_messages_disabled(boolean home_search_messages_disabled) {
        this.data.put("home_search_messages_disabled", home_search_messages_disabled);
        return this;
    }


    public NetworkDBSetter setCert_pinning_disabled(boolean cert_pinning_disabled) {
        this.data.put("cert_pinning_disabled", cert_pinning_disabled);
        return this;
    }


    public NetworkDBSetter setEnableChatV2(boolean enableChatV2) {
        this.data.put("enableChatV2", enableChatV2);
        return this;
    }


    public NetworkDBSetter setVerificationCode(String verificationCode) {
        this.data.put("verificationCode", verificationCode);
        return this;
    }


    public NetworkDBSetter setVoiceCallLimit(int voiceCallLimit) {
        this.data.put("voiceCallLimit", voiceCallLimit);
        return this;
    }


    public NetworkDBSetter setVideoCallLimit(int videoCallLimit) {
        this.data.put("videoCallLimit", videoCallLimit);
        return this;
    }


    public NetworkDBSetter setSdkApiKey(String sdkApiKey) {
        this.data.put("sdkApiKey", sdkApiKey);
        return this;
    }


    /**
     * The list holds one detached NetworkDB per matched row, in query result order. It is empty
     * when nothing matches, because the loop in applyChanges then never runs. On the UI thread the
     * commands and the map are read later on Realm's background thread, so neither should change
     * until the subject completes.
     */
    public Observable<List<NetworkDB>> execute() {
        final AsyncSubject<List<NetworkDB>> asyncSubject = AsyncSubject.create();
        // executeTransactionAsync uses the calling thread's Looper for its callbacks, so only the
        // UI-thread case uses it.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // Inside the transaction the parameter realm shadows the outer one, so
                // applyChanges queries and writes through the background instance.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@android.support.annotation.NonNull Realm realm) {
                        // If the commit fails after this onNext, AsyncSubject drops the list and
                        // emits only the error from OnError.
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

            } catch (Exception e) {
                // Only setup failures land here, such as getInstance or queueing throwing. Errors
                // inside the transaction arrive through OnError.
                asyncSubject.onError(e);
            } finally {
                // Closes the instance opened above once the async transaction is queued. realm is
                // still null here if getInstance threw.
                RealmLogger.close(realm);
            }
        } else {
            // The body calls onNext and onComplete itself. Because AsyncSubject replays its last
            // value and completion, a subscriber that attaches after that still receives the list.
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

    @NonNull
    private List<NetworkDB> applyChanges(@NonNull Realm realm) {
        RealmQuery<NetworkDB> realmQuery = realm.where(NetworkDB.class);
        for (Command command : this.commands) {
            command.execute(realmQuery);
        }
        List<NetworkDB> result = Lists.newArrayList();
        for (NetworkDB object : realmQuery.findAll()) {
            // Taking _id from the matched row ties each import to that row's id. The put replaces
            // the previous iteration's value and keeps the key's original position in the map.
            data.put("_id", object.get_id());
            // copyFromRealm detaches each written object, so the list stays readable after the
            // transaction's Realm closes.
            result.add(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(NetworkDB.class, new JSONObject(data))));
        }
        return result;
    }

}
