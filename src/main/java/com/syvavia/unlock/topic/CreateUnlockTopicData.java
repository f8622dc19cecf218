/*
 * Holds the request body for creating an unlock topic, extending CreateTopicData with the author
 * id, thread type, details text, favorite flag, an optional poll and attachments; Gson's
 * SerializedName keys set the JSON names, so renaming a Java field does not change the payload.
 */
package com.syvavia.unlock.topic;

import com.syvavia.Models.PollDB;
import com.syvavia.Models.ThreadAttachmentDB;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateUnlockTopicData extends CreateTopicData {

    /**
     * Sent under the key "uid", not the field name; likewise topicDetails goes out as "details".
     */
    @SerializedName("uid")
    String myUserId;

    @SerializedName("type")
    String type;

    @SerializedName("details")
    String topicDetails;

    @SerializedName("isFavorite")
    boolean isFavorite;

    @SerializedName("poll")
    PollDB poll;

    @SerializedName("attachments")
    private List<ThreadAttachmentDB> attachments;

    public String getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTopicDetails() {
        return topicDetails;
    }

    public void setTopicDetails(String topicDetails) {
        this.topicDetails = topicDetails;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * The setter is named setFavorite while the getter is isFavorite, matching the JavaBean
     * boolean convention.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public PollDB getPoll() {
        return poll;
    }

    public void setPoll(PollDB poll) {
        this.poll = poll;
    }

    public List<ThreadAttachmentDB> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<ThreadAttachmentDB> attachments) {
        this.attachments = attachments;
    }
}
