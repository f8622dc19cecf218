/*
 * Gson-mapped record of one user's membership in one channel: ids, membership state, read and
 * mention positions as segment numbers, roles, permissions, and mute and ban flags.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.google.gson.annotations.SerializedName;

public class EkoChannelMembershipDto extends EkoObjectDto {

    @SerializedName("channelId")
    private String channelId;

    @SerializedName("userId")
    private String userId;

    @SerializedName("membership")
    private String membership;

    /**
     * Primitive int, so a response without this key reads as segment 0, not null; the same holds
     * for lastMentionedSegment.
     */
    @SerializedName("readToSegment")
    private int readToSegment;

    @SerializedName("lastMentionedSegment")
    private int lastMentionedSegment;

    @SerializedName("roles")
    private AmityRoles roles;

    @SerializedName("permissions")
    private AmityPermissions permissions;

    /**
     * Primitive flags, so an absent isMuted or isBanned key reads as false.
     */
    @SerializedName("isMuted")
    private boolean isMuted;

    @SerializedName("isBanned")
    private boolean isBanned;

    public String getChannelId() {
        return channelId;
    }

    public String getUserId() {
        return userId;
    }

    public int getReadToSegment() {
        return readToSegment;
    }

    public String getMembership() {
        return membership;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public boolean isBanned() {
        return isBanned;
    }

    public AmityRoles getRoles() {
        return roles;
    }

    public AmityPermissions getPermissions() {
        return permissions;
    }

    public int getLastMentionedSegment() {
        return lastMentionedSegment;
    }
}
