/*
 * Stores task assignees from server JSON. Before anything is written, each assignee object is
 * given a composite unique id, the task id and an isDeleted flag. The enriched object is then
 * passed to a contact write through RealmLogger and upserted as a TaskAssigneeDB. The array method
 * runs the single-object method for each element in order.
 */
package com.syvavia.task.model.v2;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskAssigneeDB;
import com.syvavia.contacts.model.ContactDB;
import com.google.gson.Gson;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskAssignee {

    /**
     * The first JSONException stops the loop and is rethrown; assignees before it stay written.
     */
    public static void createOrUpdateTaskAssignees(final Realm realm, final Gson gson, final String taskId, final JSONArray data) throws JSONException {
        for (int i = 0; i < data.length(); i++) {
            createOrUpdateTaskAssignee(realm, gson, taskId, data.getJSONObject(i));
        }
    }

    public static TaskAssigneeDB createOrUpdateTaskAssignee(final Realm realm, final Gson gson, final String taskId, final JSONObject jsonObj) throws JSONException {

        // Gson parses the object only to read assigneeId. The key is plain concatenation, so task
        // "t1" with assignee "u9" gives "t1u9", and a null assigneeId appends the text "null".
        String uniqueId = taskId + gson.fromJson(jsonObj.toString(), TaskAssigneeDB.class).getAssigneeId();
        // These keys go into the caller's own JSONObject before both writes, so the contact write
        // and the assignee upsert both see them; isDeleted is reset to false on every call.
        jsonObj.put("_uniqueId", uniqueId);
        jsonObj.put("taskId", taskId);
        jsonObj.put("isDeleted", false);

        createOrUpdateTaskContact(jsonObj);

        return realm.createOrUpdateObjectFromJson(TaskAssigneeDB.class, jsonObj);
    }

    private static void createOrUpdateTaskContact(JSONObject jsonObj) {
        RealmLogger.getInstance().createOrUpdateObjectFromJson(ContactDB.class, jsonObj);
    }
}
