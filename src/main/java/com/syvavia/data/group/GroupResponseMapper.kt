package com.syvavia.data.group

import org.joda.time.Instant
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object GroupResponseMapper {

    /**
     * Returns the "group" object with fields mutated in place and nested lastThread and
     * lastMessage attached, or null when "group" is absent.
     */
    fun map(data: JSONObject): JSONObject? {
        val groupJson = data.optJSONObject("group")
        if (groupJson != null) {
            insertDateAsLong(groupJson, "lastActivity")
            insertToJson(groupJson, "isEnabled", true)
            insertToJson(groupJson, "mentionCount", getMentionsCount(groupJson))
            // The thread gets the group's id as "gid"; an absent "_id" yields an empty string,
            // which is still written.
            val lastThreadJson = insertLastThread(data, groupJson.optString("_id"))
            insertToJson(groupJson, "lastThread", lastThreadJson)
        }
        return groupJson
    }

    private fun insertLastThread(data: JSONObject, groupId: String): JSONObject? {
        val lastThreadJson = data.optJSONObject("lastThread")
        if (lastThreadJson != null) {
            insertDateAsLong(lastThreadJson, "lastActivity")
            insertToJson(lastThreadJson, "gid", groupId)
            val lastMessageJson =
                insertLastMessage(data, lastThreadJson.optString("_id"), groupId)
            insertToJson(lastThreadJson, "lastMessage", lastMessageJson)
        }
        return lastThreadJson
    }

    private fun insertLastMessage(data: JSONObject, threadId: String, groupId: String): JSONObject? {
        val lastMessageJson = data.optJSONObject("lastMessage")
        if (lastMessageJson != null) {
            insertToJson(lastMessageJson, "tid", threadId)
            insertToJson(lastMessageJson, "gid", groupId)
            insertDateAsLong(lastMessageJson, "created")
            insertLastMessageUser(lastMessageJson)
        }
        return lastMessageJson
    }

    private fun insertLastMessageUser(lastMessageJson: JSONObject) {
        val userJson = lastMessageJson.optJSONObject("user");
        if (userJson != null) {
            insertToJson(lastMessageJson, "uid", userJson.optString("_id"))
        }
    }


    /**
     * Counts entries, not their values: three unread mention entries give a mentionCount of 3;
     * missing array gives 0.
     */
    private fun getMentionsCount(data: JSONObject): Int {
        val array = data.optJSONArray("threadUnreadMentions");
        return array?.length() ?: 0
    }

    /**
     * Replaces an ISO-8601 string with epoch millis, e.g. "1970-01-01T00:00:01Z" becomes 1000; an
     * unparsable string throws.
     */
    private fun insertDateAsLong(obj: JSONObject, key: String) {
        if (obj.has(key)) {
            insertToJson(obj, key, Instant.parse(obj.optString(key)).millis)
        }
    }

    private fun insertToJson(obj: JSONObject, key: String, value: Any?) {
        // Null values are skipped so an absent lastThread or lastMessage leaves the key unset
        // rather than cleared.
        if (value == null) return
        try {
            obj.put(key, value)
        } catch (e: JSONException) {
            Timber.e(e, e.message)
        }
    }
}
