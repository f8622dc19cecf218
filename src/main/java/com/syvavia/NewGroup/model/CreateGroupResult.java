/*
 * Holds the type, group id and discussion thread id of a newly created group, built from the JSON
 * response by fromJson and checked by isResultValid.
 */
package com.syvavia.NewGroup.model;

import android.text.TextUtils;

import com.syvavia.Models.GroupType;

import org.json.JSONObject;

public class CreateGroupResult {
    private GroupType groupType;
    private String groupId;
    private String threadId;

    /**
     * Leaves all fields null, so isResultValid is false until the setters fill them.
     */
    public CreateGroupResult() {
    }

    public CreateGroupResult(GroupType groupType, String groupId, String threadId) {
        this.groupType = groupType;
        this.groupId = groupId;
        this.threadId = threadId;
    }

    public GroupType getGroupType() {
        return groupType;
    }

    public void setGroupType(GroupType groupType) {
        this.groupType = groupType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    /**
     * A response without a "discussionThread" object gives an empty thread id; missing "_id"
     * strings become empty.
     */
    public static CreateGroupResult fromJson(GroupType groupType, JSONObject json) {
        JSONObject discussionThread = json.optJSONObject("discussionThread");
        return new CreateGroupResult(
                groupType,
                json.optString("_id"),
                discussionThread == null ? "" : discussionThread.optString("_id")
        );
    }


    /**
     * True only when a type is set and both ids are non-empty, so a response without a
     * "discussionThread" object fails, since fromJson gives it an empty thread id.
     */
    public Boolean isResultValid() {
        return groupType != null
                && !TextUtils.isEmpty(groupId)
                && !TextUtils.isEmpty(threadId);
    }
}
