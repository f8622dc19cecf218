/*
 * Wraps a Realm PollOptionDB and syncs it from JSON with the same steps as Poll: find, create if
 * absent, then overwrite. Poll calls it once for each option entry.
 */
package com.syvavia.Models;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.json.JSONObject;

public class PollOption {
    private Realm realm;
    public PollOptionDB db;

    public PollOption(Realm realm, PollOptionDB db) {
        this.db = db;
        this.realm = realm;
    }

    public static PollOptionDB findById(Realm realm, String uid) {
        RealmQuery<PollOptionDB> query = realm.where(PollOptionDB.class);
        query.equalTo("_id", uid);
        return query.findFirst();
    }

    public static PollOption createOrUpdate(Realm realm, JSONObject json) {
        RealmQuery<PollOptionDB> query = realm.where(PollOptionDB.class);
        query.equalTo("_id", json.optString("_id"));
        PollOptionDB pollOptionDB = query.findFirst();

        if (pollOptionDB == null) {
            pollOptionDB = realm.createOrUpdateObjectFromJson(PollOptionDB.class, json);
        }
        update(pollOptionDB, json);
        return new PollOption(realm, pollOptionDB);
    }

    /**
     * Missing keys overwrite stored values with an empty name, 0 votes and false, since optString,
     * optInt and optBoolean return those defaults.
     */
    private static void update(PollOptionDB pollOptionDB, JSONObject data) {
        pollOptionDB.setName(data.optString("name"));
        pollOptionDB.setVotes(data.optInt("votes"));
        pollOptionDB.setVoted(data.optBoolean("isVoted"));
    }

    /**
     * Builds an unmanaged option with no _id and a zero vote count, ready to be listed in
     * Poll.createPollWithOptions.
     */
    public static PollOptionDB createPollOptions(String name) {
       PollOptionDB  pollOptionDB = new PollOptionDB();
        pollOptionDB.setName(name);
        pollOptionDB.setVotes(0);
        return pollOptionDB;
    }
}
