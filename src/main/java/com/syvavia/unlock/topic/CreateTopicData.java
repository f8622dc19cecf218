package com.syvavia.unlock.topic;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for creating a topic (a thread) in a group; each field is sent under the JSON key
 * in its SerializedName, the keys of the thread the server sends back.
 */
public class CreateTopicData {

    @SerializedName("name")
    String name;

    @SerializedName("gid")
    String groupId;

    @SerializedName("lastActivity")
    long lastActivity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(long lastActivity) {
        this.lastActivity = lastActivity;
    }
}
