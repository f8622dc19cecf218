/*
 * Wraps a CommendationDB and offers static helpers around it. createOrUpdate stores a commendation
 * from JSON into Realm, along with the users and thread message it embeds. Colour and picture
 * lookups by type name use two static maps. These are built on first use from the non-deleted
 * CommendationTypeDB records and kept until clearMaps, so type changes are seen only after
 * clearing. sender and receiver resolve the stored user ids through the user use case on each
 * call.
 */
package com.syvavia.Models;

import android.graphics.Color;

import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl;
import com.syvavia.data.user.repository.UserRepositoryImpl;
import com.syvavia.domain.account.AccountNetworkObjectUC;
import com.syvavia.domain.user.single.UserObjectUC;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.realm.CommendationTypeDBGetter;
import com.syvavia.realm.NetworkDBGetter;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.util.realm.Accounts;
import com.google.common.base.Objects;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class Commendation {

    public CommendationDB db;

    private final static String TAG = "Commendation";

    public Commendation(CommendationDB db) {
        this.db = db;
    }

    /**
     * Must run inside a Realm write transaction, as Realm requires for creating objects. A record
     * already found by _id is reused as is and not refreshed from the JSON; only the nested users,
     * message and unread flag are handled for it.
     */
    public static Commendation createOrUpdate(Realm realm, JSONObject json) {
        boolean exists = true;
        CommendationDB commendationDB = realm.where(CommendationDB.class).equalTo("_id",
                json.optString("_id")).findFirst();
        if (commendationDB == null) {
            exists = false;
            commendationDB = realm.createOrUpdateObjectFromJson(CommendationDB.class, json);
        }
        JSONObject toUser = json.optJSONObject("toUser");

        if (toUser != null) {
            User byUser = User.createOrUpdate(realm, toUser);
            // The unread flag is touched only when the toUser in the JSON is the current user: a
            // new record becomes unread, and an existing one keeps its current value.
            if (Objects.equal(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(), byUser.db.get_id())) {
                if (exists) {
                    //merge unread with existing one
                    commendationDB.setUnread(commendationDB.isUnread());
                } else {
                    //set unread to true
                    commendationDB.setUnread(true);
                }
            }

        }

        Commendation commendation = new Commendation(commendationDB);
        // fromUser and threadMessage are stored only for their side effect on Realm; their results
        // are not used.
        JSONObject fromUser = json.optJSONObject("fromUser");

        if (fromUser != null) {
            User.createOrUpdate(realm, fromUser);
        }

        JSONObject message = json.optJSONObject("threadMessage");

        if (message != null) {
            Message.createOrUpdate(realm, message);
        }


        return commendation;
    }

    /**
     * Both maps are keyed by commendation type name; null means not yet built.
     */
    private static HashMap<String, String> colors;
    private static HashMap<String, String> pictures;

    /**
     * The maps are assigned empty before the checks, so with no network or no types they stay
     * empty rather than null, and lookups do not retry until clearMaps. Deleted types are skipped,
     * and a repeated name keeps the last entry's values.
     */
    private static void initMaps() {
        colors = new HashMap<>();
        pictures = new HashMap<>();

        NetworkDB networkDB = new AccountNetworkObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(),
                new AccountRemoteDataStoreImpl())).execute(NetworkDBGetter.with().first());
        if (networkDB.equals(Accounts.INSTANCE.getNetworkNotFound())) {
            return;
        }
        List<CommendationTypeDB> commendationTypeDBList = CommendationTypeDBGetter.with().get();

        if (commendationTypeDBList == null || commendationTypeDBList.isEmpty()) {
            return;
        }

        for (CommendationTypeDB commendation : commendationTypeDBList) {
            if (commendation.isDeleted())
                continue;

            colors.put(commendation.getName(), commendation.getColor());
            pictures.put(commendation.getName(), commendation.getImage());
        }
    }

    /**
     * Unlike the colour and picture lookups, this reads the types afresh on each call and caches
     * nothing; deleted types are left out.
     */
    public static ArrayList<String> commendationTypes() {
        NetworkDB networkDB = new AccountNetworkObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(),
                new AccountRemoteDataStoreImpl())).execute(NetworkDBGetter.with().first());
        ArrayList<String> types = new ArrayList<>();
        if (networkDB.equals(Accounts.INSTANCE.getNetworkNotFound())) {
            return types;
        }
        List<CommendationTypeDB> commendationTypeDBList = CommendationTypeDBGetter.with().get();

        if (commendationTypeDBList == null || commendationTypeDBList.isEmpty()) {
            return types;
        }

        for (CommendationTypeDB commendation : commendationTypeDBList) {
            if (commendation.isDeleted())
                continue;
            types.add(commendation.getName());
        }
        return types;
    }

    /**
     * An unknown type gives grey #888888. A stored colour without '#' is prefixed, so "ff0000"
     * becomes "#ff0000"; Color.parseColor throws IllegalArgumentException on any other unparseable
     * string.
     */
    public static int ColorForType(String type) {
        if (colors == null) {
            initMaps();
        }

        String color = colors.get(type);

        if (color == null)
            return Color.parseColor("#888888");

        if (color.indexOf('#') == -1)
            color = "#" + color;

        return Color.parseColor(color);
    }

    /**
     * Returns null for a type with no entry.
     */
    public static String idForType(String type) {
        if (pictures == null) {
            initMaps();
        }

        return pictures.get(type);
    }

    public static String urlForType(String type) {
        return ImageUtil.getImageUrlFromId(idForType(type));
    }

    public static CommendationDB findById(Realm realm, String id) {
        return realm.where(CommendationDB.class).equalTo("_id", id).findFirst();
    }

    /**
     * Returns every stored commendation whose unread flag is true.
     */
    public static RealmResults<CommendationDB> unreads(Realm realm) {
        return realm.where(CommendationDB.class).equalTo("unread", true).findAll();
    }

    /**
     * Forces both maps to be rebuilt on the next colour or picture lookup.
     */
    public static void clearMaps() {
        colors = null;
        pictures = null;
    }

    /**
     * Builds a new User each call around whatever UserDB the use case returns for the stored
     * recipient id.
     */
    public User receiver() {
        UserDB userDB = new UserObjectUC(new UserRepositoryImpl(new UserLocalDataStoreImpl(), new UserRemoteDataStoreImpl()))
                .execute(UserDBGetter.with()._idEqualTo(db.getToUserId()));
        return new User(userDB);
    }

    public User sender() {
        UserDB userDB = new UserObjectUC(new UserRepositoryImpl(new UserLocalDataStoreImpl(), new UserRemoteDataStoreImpl()))
                .execute(UserDBGetter.with()._idEqualTo(db.getFromUserId()));
        return new User(userDB);
    }

    /**
     * A shared Commendation whose record reports the id "PROXY" and otherwise holds default field
     * values; it is not attached to any Realm.
     */
    public static Commendation PROXY = new Commendation(new CommendationDB() {
        @Override
        public String get_id() {
            return "PROXY";
        }
    });
}
