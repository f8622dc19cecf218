/*
 * Helpers for AcknowledgeUserDB rows: a fixed PROXY instance whose getters return constant values,
 * null-tolerant checks for that instance and for deleted rows, and an upsert that stamps a user's
 * JSON with its message before Realm stores it.
 */
package com.syvavia.acknowledge.model;

import com.google.common.base.Objects;
import com.google.gson.Gson;

import io.realm.Realm;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class AcknowledgeUser {

    /**
     * Page length the presenters pass with every query, so page p asks for 15 rows starting from
     * that page.
     */
    public static final int PAGE_SIZE = 15;

    /**
     * getAckCreatedAt returns the current time, so it gives a new value on each call; every getter
     * not overridden here reads the fields set by the no-arg constructor.
     */
    public static final AcknowledgeUserDB PROXY = new AcknowledgeUserDB() {

        @Override
        public long getAckCreatedAt() {
            return DateTime.now().getMillis();
        }

        @Override
        public String getEmail() {
            return "Proxy";
        }

        @Override
        public String getFirstname() {
            return "Proxy";
        }

        @Override
        public String getLastname() {
            return "Proxy";
        }

        @Override
        public String getPosition() {
            return "Android Dev";
        }
    };

    public static boolean isProxy(AcknowledgeUserDB acknowledgeUserDB) {
        // Null also counts as PROXY, so callers can test a missing row and PROXY with one check.
        return Objects.equal(PROXY, acknowledgeUserDB) || acknowledgeUserDB == null;
    }

    public static boolean isDeleted(AcknowledgeUserDB acknowledgeUserDB) {
        // A null argument gives false rather than throwing.
        return (acknowledgeUserDB != null) && acknowledgeUserDB.isDeleted();
    }

    public static AcknowledgeUserDB createOrUpdate(Realm realm, JSONObject jsonObject, String messageId, boolean acknowledged, int index) {
        try {
            // The primary key joins message id and user id, for example "m1" + "u7" gives "m1u7",
            // so one user has a separate row per message and a repeat call for the same pair
            // updates that row.
            jsonObject.put("uniqueId", messageId + jsonObject.getString("_id"));
            jsonObject.put("mid", messageId);
            jsonObject.put("acknowledged", acknowledged);
            jsonObject.put("index", index);
        } catch (JSONException e) {
            // If _id is missing, getString throws here, the later puts are skipped, and the JSON
            // goes on to Realm as it stands.
            Timber.e(e, e.getMessage());
        }
        // Round-trip through Gson so only the model's fields reach Realm
        Gson gson = new Gson();
        // createOrUpdateObjectFromJson overwrites any row with the same uniqueId and returns the
        // managed object; Realm only allows it inside a write transaction.
        return realm.createOrUpdateObjectFromJson(AcknowledgeUserDB.class,
                gson.toJson(gson.fromJson(jsonObject.toString(), AcknowledgeUserDB.class)));
    }

}
