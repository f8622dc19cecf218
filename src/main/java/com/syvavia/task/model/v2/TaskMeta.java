/*
 * Writes a task's metadata JSON into Realm. It stores the listed labels through TaskTag and the
 * listed users through User, then one TaskMetaDB row per activity entry, tagged with the given
 * task id. Any JSONException propagates to the caller.
 */
package com.syvavia.task.model.v2;

import com.syvavia.Models.User;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskMeta {

    /**
     * Runs labels, then users, then activities. If the labels array is missing, getJSONArray
     * throws before any users or activities are written, while anything written earlier in the
     * sequence stays.
     */
    public static void createOrUpdate(Realm realm, JSONObject jsonObj, String taskId) throws JSONException {
        TaskMeta.createLabels(realm, jsonObj);
        TaskMeta.createUsers(realm, jsonObj);
        TaskMeta.createTaskMeta(realm, jsonObj, taskId);
    }

    private static void createUsers(Realm realm, JSONObject jsonObj) throws JSONException {
        JSONArray users = jsonObj.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            // optJSONObject returns null instead of throwing for an element that is not an object,
            // and that null is passed on to User.createOrUpdate.
            User.createOrUpdate(realm, users.optJSONObject(i));
        }
    }

    private static void createLabels(Realm realm, JSONObject jsonObj) throws JSONException {
        JSONArray labels = jsonObj.getJSONArray("labels");
        for (int i = 0; i < labels.length(); i++) {
            TaskTag.createOrUpdate(realm, labels.optJSONObject(i));
        }
    }

    /**
     * Copies _id, userId and createdAt from each activity wrapper into its nested meta object,
     * adds taskId, and upserts the result as TaskMetaDB. A missing field throws and stops the
     * loop, and earlier rows stay written.
     */
    private static void createTaskMeta(Realm realm, JSONObject jsonObj, String taskId) throws JSONException {
        JSONArray metas = jsonObj.getJSONArray("activities");
        for (int i = 0; i < metas.length(); i++) {
            JSONObject temp = metas.getJSONObject(i);
            JSONObject meta = temp.getJSONObject("meta");
            String metaId = temp.getString("_id");
            String userId = temp.getString("userId");
            long createdAt = temp.getLong("createdAt");
            meta.put("_id", metaId);
            meta.put("userId", userId);
            meta.put("taskId", taskId);
            meta.put("createdAt", createdAt);
            realm.createOrUpdateObjectFromJson(TaskMetaDB.class, meta);
        }
    }

}
