/*
 * Persists a card's activity feed into Realm and exposes a paged load of that feed. createOrUpdate
 * first upserts every entry of the payload's "users" array, then turns each entry of "activities"
 * into a CardActivityDB. It does this by copying the activity's id, author, card id and timestamps
 * into its "meta" object and deserializing that object with Gson. The given Realm must be in a
 * write transaction, as copyToRealmOrUpdate requires.
 */
package com.syvavia.card.data.repository;

import com.syvavia.Models.User;
import com.syvavia.card.data.realm.CardActivityDB;
import com.syvavia.card.domain.legacy.LoadCardsLegacyUC;
import com.syvavia.common.json.EkoGsonProvider;

import io.reactivex.Completable;
import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardActivityRepository {
    /**
     * Forwards cardId, offset and limit unchanged to the LoadCardsLegacyUC singleton.
     */
    public static Completable load(final String cardId, final long offset, final long limit){
        return LoadCardsLegacyUC
                .INSTANCE
                .execute(cardId, offset, limit);
    }

    public static void createOrUpdate(Realm realm, JSONObject jsonObject, String cardId) throws JSONException {
        createUsers(realm, jsonObject);
        createTaskMeta(realm, jsonObject, cardId);
    }

    private static void createUsers(Realm realm, JSONObject jsonObject) throws JSONException {
        // getJSONArray throws JSONException when "users" is missing or not an array, so the call
        // fails before any activity is stored.
        JSONArray users = jsonObject.getJSONArray("users");
        for (int i=0; i<users.length(); i++) {
            User.createOrUpdate(realm, users.optJSONObject(i));
        }
    }

    private static void createTaskMeta(Realm realm, JSONObject jsonObject, String cardId) throws JSONException {
        JSONArray activities = jsonObject.getJSONArray("activities");
        for (int i=0; i<activities.length(); i++) {
            JSONObject activity = activities.getJSONObject(i);
            JSONObject meta =  activity.getJSONObject("meta");

            String activityId = activity.getString("_id");
            String userId = activity.getString("userId");
            String createdAt = activity.getString("createdAt");
            String updatedAt = activity.getString("updatedAt");

            // meta is changed in place, and these puts replace any same-named keys already inside
            // meta. For example, a meta "_id" of "m1" on an activity with "_id" "a7" ends up as
            // "a7".
            meta.put("_id", activityId);
            meta.put("userId", userId);

            meta.put("cardId", cardId);
            meta.put("createdAt", createdAt);
            meta.put("updatedAt", updatedAt);

            // Re-importing an activity with the same primary key replaces the stored row rather
            // than adding a second one.
            CardActivityDB cardActivityDB = EkoGsonProvider.get().fromJson(meta.toString(), CardActivityDB.class);
            realm.copyToRealmOrUpdate(cardActivityDB);
        }
    }
}
