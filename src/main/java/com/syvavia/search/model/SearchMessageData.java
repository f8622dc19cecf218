/*
 * Gson model of one message search hit: the group and thread it belongs to, the matched message,
 * and archive state. Fields are filled through their SerializedName keys; renderers read them
 * through the getters and turn groupType, threadType and resultType into enums themselves.
 */
package com.syvavia.search.model;

import com.google.gson.annotations.SerializedName;

public class SearchMessageData {
    @SerializedName("group_id")
    String groupId;
    @SerializedName("group_type")
    String groupType;
    @SerializedName("group_name")
    String groupName;
    @SerializedName("group_picture")
    String groupPicture;

    @SerializedName("thread_id")
    String threadId;
    @SerializedName("thread_type")
    String threadType;
    @SerializedName("thread_name")
    String threadName;

    /**
     * Unlike the other keys this one is camel case; ResultType.fromApi maps its value and falls
     * back to GROUP.
     */
    @SerializedName("resultType")
    String resultType;

    @SerializedName("message_id")
    String messageId;
    @SerializedName("message_data")
    String messageData;
    @SerializedName("message_threadSegment")
    String messageThreadSegment;
    @SerializedName("message_author")
    String messageAuthor;


    /**
     * Missing booleans and the long keep their defaults of false and 0; SearchRenderer hides the
     * time when messageLastActivity is 0.
     */
    @SerializedName("group_archived")
    boolean isGroupArchived;

    @SerializedName("thread_archived")
    boolean isThreadArchived;
    @SerializedName("message_lastActivity")
    long messageLastActivity;

    public String getMessageId() {
        return messageId;
    }

    public String getMessageData() {
        return messageData;
    }

    public String getMessageAuthor() {
        return messageAuthor;
    }

    public String getMessageThreadSegment() {
        return messageThreadSegment;
    }

    public long getMessageLastActivity() {
        return messageLastActivity;
    }

    public String getThreadId() {
        return threadId;
    }

    public String getThreadName() {
        return threadName;
    }

    public String getThreadType() {
        return threadType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupPicture() {
        return groupPicture;
    }

    public String getResultType() {
        return resultType;
    }

    public boolean isGroupArchived() {
        return isGroupArchived;
    }

    public boolean isThreadArchived() {
        return isThreadArchived;
    }

    /**
     * True when either the group or the thread is archived; SearchRenderer shows the archived
     * label from this.
     */
    public boolean isArchived() {
        return isGroupArchived() || isThreadArchived();
    }
}
