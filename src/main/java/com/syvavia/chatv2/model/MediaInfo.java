package com.syvavia.chatv2.model;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.ThreadDB;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the reply of group.getThreadsCountInfo: the group's media and file counts, and a page
 * of its threads with theirs.
 * <pre>
 * {"group": {"_id", "mediaCount", "fileCount"},
 *  "threads": [{"_id", "gid", "name", "type", "lastActivity", "mediaCount", "fileCount"}]}
 * </pre>
 * Each thread is kept as a ThreadInfoDB; a group or thread that is stored already gets the counts
 * as its MediaInfoDB, which the media screen reads.
 */
public class MediaInfo {

    /**
     * Must run inside a Realm write transaction.
     */
    public static void createOrUpdate(final Realm realm, final JSONObject result) throws JSONException {
        JSONObject group = result.optJSONObject("group");
        if (group != null) {
            GroupDB groupDB = realm.where(GroupDB.class).equalTo("_id", group.optString("_id")).findFirst();
            if (groupDB != null) {
                groupDB.setMediaInfo(realm.createObjectFromJson(MediaInfoDB.class, counts(group)));
            }
        }

        JSONArray threads = result.optJSONArray("threads");
        if (threads == null) {
            return;
        }
        for (int i = 0; i < threads.length(); i++) {
            JSONObject thread = threads.getJSONObject(i);
            realm.createOrUpdateObjectFromJson(ThreadInfoDB.class, thread);
            String threadId = thread.getString("_id");
            if (realm.where(ThreadDB.class).equalTo("_id", threadId).findFirst() != null) {
                // ThreadDB has no setter for its counts: a partial update sets just that field.
                JSONObject update = new JSONObject()
                        .put("_id", threadId)
                        .put("mediaInfo", counts(thread));
                realm.createOrUpdateObjectFromJson(ThreadDB.class, update);
            }
        }
    }

    private static JSONObject counts(JSONObject data) throws JSONException {
        return new JSONObject()
                .put("mediaCount", data.optInt("mediaCount"))
                .put("fileCount", data.optInt("fileCount"));
    }
}
