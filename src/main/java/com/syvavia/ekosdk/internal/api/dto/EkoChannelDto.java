/*
 * Holds a channel as Gson reads it from the server's JSON. Each field is filled from the key in
 * its annotation. A key the server leaves out keeps the field's default: null for objects, 0 for
 * counts, false for flags, and an empty AmityTags for tags.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * A channel as the server sends it.
 */
public class EkoChannelDto extends EkoObjectDto {

    @SerializedName("channelId")
    private String channelId;

    @SerializedName("type")
    private String type;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("metadata")
    private JsonObject metadata;

    /**
     * A missing key reads as 0, so a count of zero and an absent count look the same.
     */
    @SerializedName("messageCount")
    private int messageCount;

    @SerializedName("memberCount")
    private int memberCount;

    /**
     * The JSON key isRateLimited fills the field rateLimited, and the getter keeps the is prefix.
     */
    @SerializedName("isRateLimited")
    private boolean rateLimited;

    @SerializedName("isMuted")
    private boolean muted;

    @SerializedName("isDeleted")
    private boolean deleted;

    /**
     * Stays null when the server sends no lastActivity.
     */
    @SerializedName("lastActivity")
    private DateTime lastActivity;

    /**
     * The empty default only holds when the key is absent; an explicit JSON null still sets this
     * to null.
     */
    @SerializedName("tags")
    private AmityTags tags = new AmityTags();

    @SerializedName("avatarFileId")
    private String avatarFileId;

    public String getChannelId() { return channelId; }

    public String getType() { return type; }

    public String getDisplayName() { return displayName; }

    public JsonObject getMetadata() { return metadata; }

    public int getMessageCount() { return messageCount; }

    public int getMemberCount() { return memberCount; }

    public boolean isRateLimited() { return rateLimited; }

    public boolean isMuted() { return muted; }

    /**
     * The getter for this flag is named getDeleted, not isDeleted, unlike the other boolean
     * getters here.
     */
    public boolean getDeleted() { return deleted; }

    public DateTime getLastActivity() { return lastActivity; }

    public AmityTags getTags() { return tags; }

    public String getAvatarFileId() { return avatarFileId; }
}
