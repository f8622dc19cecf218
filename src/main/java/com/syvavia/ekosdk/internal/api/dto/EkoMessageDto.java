/*
 * Holds a message as Gson reads it from a query reply or an event. The nested LatestReaction type
 * carries the single reaction change that a reaction event reports. Fields whose keys are absent
 * keep their defaults: null for objects and lists, 0 for counts, false for deleted, and an empty
 * AmityTags for tags.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.syvavia.ekosdk.EkoFlag;
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap;

import org.joda.time.DateTime;

import java.util.List;

/**
 * A message as the server sends it: where and by whom, its data, counts, the current user's
 * reactions and flag, and in events the reaction that changed last.
 */
public class EkoMessageDto extends EkoObjectDto {

    @SerializedName("messageId")
    private String messageId;

    @SerializedName("channelId")
    private String channelId;

    @SerializedName("userId")
    private String userId;

    /**
     * Null when the JSON has no parentId key.
     */
    @SerializedName("parentId")
    private String parentId;

    /**
     * Null when the message has no fileId key.
     */
    @SerializedName("fileId")
    private String fileId;

    @SerializedName("type")
    private String type;

    /**
     * Read as an int, so a missing key gives 0.
     */
    @SerializedName("channelSegment")
    private int channelSegment;

    /**
     * Also reads 0 when absent, so it cannot tell a message with no children from a reply that
     * left the count out.
     */
    @SerializedName("childrenNumber")
    private int childrenNumber;

    @SerializedName("data")
    private JsonObject data;

    @SerializedName("metadata")
    private JsonObject metadata;

    /**
     * The getter for this flag is isDeleted, unlike getDeleted in the channel and post DTOs.
     */
    @SerializedName("isDeleted")
    private boolean deleted;

    @SerializedName("readByCount")
    private int readByCount;

    @SerializedName("flagCount")
    private int flagCount;

    /**
     * The empty default holds only when the key is absent; an explicit JSON null sets this to
     * null.
     */
    @SerializedName("tags")
    private AmityTags tags = new AmityTags();

    /**
     * Has no default, so this is null, not an empty map, when reactions is absent.
     */
    @SerializedName("reactions")
    private AmityReactionMap reactions;

    @SerializedName("reactionsCount")
    private int reactionCount;

    /**
     * Null rather than empty when the key is missing, so callers should check for null before
     * iterating.
     */
    @SerializedName("myReactions")
    private List<String> myReactions;

    /**
     * The JSON key hashFlag is read into EkoFlag.
     */
    @SerializedName("hashFlag")
    private EkoFlag flag;

    /**
     * Null when the message was never edited or the key is missing.
     */
    @SerializedName("editedAt")
    private DateTime editedAt;

    /**
     * Null when the key is absent.
     */
    @SerializedName("mentionees")
    private List<EkoMentioneesDto> mentionees;

    /**
     * Null in any reply that has no latestReaction key.
     */
    @SerializedName("latestReaction")
    private LatestReaction latestReaction;

    public String getMessageId() { return messageId; }

    public String getChannelId() { return channelId; }

    public String getUserId() { return userId; }

    public String getParentId() { return parentId; }

    public String getFileId() { return fileId; }

    public String getType() { return type; }

    public int getChannelSegment() { return channelSegment; }

    public int getChildrenNumber() { return childrenNumber; }

    public JsonObject getData() { return data; }

    public JsonObject getMetadata() { return metadata; }

    public boolean isDeleted() { return deleted; }

    public int getReadByCount() { return readByCount; }

    public int getFlagCount() { return flagCount; }

    public AmityTags getTags() { return tags; }

    public AmityReactionMap getReactions() { return reactions; }

    public int getReactionCount() { return reactionCount; }

    public List<String> getMyReactions() { return myReactions; }

    public EkoFlag getFlag() { return flag; }

    public DateTime getEditedAt() { return editedAt; }

    public List<EkoMentioneesDto> getMentionees() { return mentionees; }

    public LatestReaction getLatestReaction() { return latestReaction; }

    /**
     * The reaction that a reaction event added ("add") or removed ("remove").
     */
    public static class LatestReaction extends EkoObjectDto {

        /**
         * Kept as a raw string, so any value the server sends passes through unchanged.
         */
        @SerializedName("eventName")
        private String eventName;

        @SerializedName("reactionId")
        private String reactionId;

        @SerializedName("reactionName")
        private String reactionName;

        /**
         * The user who added or removed the reaction, sent with a display name in the same object.
         */
        @SerializedName("userId")
        private String userId;

        @SerializedName("userDisplayName")
        private String userDisplayName;

        public String getEventName() { return eventName; }

        public String getReactionId() { return reactionId; }

        public String getReactionName() { return reactionName; }

        public String getUserId() { return userId; }

        public String getUserDisplayName() { return userDisplayName; }
    }
}
