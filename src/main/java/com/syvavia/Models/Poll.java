/*
 * Wraps a Realm PollDB and syncs it from server JSON: createOrUpdate finds the poll by _id,
 * creates it from the JSON if absent, then overwrites its fields and rebuilds its options through
 * PollOption.createOrUpdate. The Realm passed in is kept for later lookups such as getUser.
 */
package com.syvavia.Models;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Poll {
    private Realm realm;
    public PollDB db;

    public Poll(Realm realm, PollDB db) {
        this.db = db;
        this.realm = realm;
    }

    public static PollDB findById(Realm realm, String uid) {
        RealmQuery<PollDB> query = realm.where(PollDB.class);
        query.equalTo("_id", uid);
        return query.findFirst();
    }

    /**
     * Writes to Realm, so it must run inside a write transaction; a missing _id key is looked up
     * as the empty string.
     */
    public static Poll createOrUpdate(Realm realm, JSONObject json) {
        RealmQuery<PollDB> query = realm.where(PollDB.class);
        query.equalTo("_id", json.optString("_id"));
        PollDB pollDB = query.findFirst();

        if (pollDB == null) {
            pollDB = realm.createOrUpdateObjectFromJson(PollDB.class, json);
        }
        update(realm, pollDB, json);
        return new Poll(realm, pollDB);
    }

    private static void update(Realm realm, PollDB pollDB, JSONObject data) {
        pollDB.setUid(data.optString("uid"));
        pollDB.setCreatedAt(data.optLong("createdAt"));
        pollDB.setType(data.optString("type"));

        // When options is absent the loop never runs and the poll's options become an empty list;
        // an entry that is not an object is skipped.
        JSONArray array = data.optJSONArray("options");
        RealmList<PollOptionDB> list = new RealmList<>();

        for (int i = 0; array != null && i < array.length(); i++) {
            try {
                PollOption option = PollOption.createOrUpdate(realm, array.getJSONObject(i));
                list.add(option.db);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        pollDB.setOptions(list);
    }

    /**
     * Builds an unmanaged PollDB with no _id or uid.
     */
    public static PollDB createPollWithOptions(RealmList<PollOptionDB> pollOptionDBRealmList) {
        PollDB pollDB = new PollDB();
        pollDB.setOptions(pollOptionDBRealmList);
        pollDB.setType("single_choice");
        return pollDB;
    }

    /**
     * If no UserDB _id matches the poll's uid, findFirst gives null and that null is passed to
     * User.
     */
    public User getUser(){
        RealmQuery<UserDB> query = realm.where(UserDB.class);
        query.equalTo("_id", db.getUid());
        return new User(query.findFirst());
    }
}
