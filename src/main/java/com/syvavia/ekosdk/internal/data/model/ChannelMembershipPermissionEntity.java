/*
 * Holds one permission given to one user in one channel. Instances are built with create and then
 * read or changed through plain accessors. channelId and permissionName start with a value and are
 * marked non-null, while userId may be null.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One permission of one member: a row (channelId, userId, permissionName) of the table its DAO writes.
 */
public class ChannelMembershipPermissionEntity extends EkoPermissionObject {

    @NonNull
    private String channelId = "";

    /**
     * The only field of the three that may be null.
     */
    @Nullable
    private String userId;

    @NonNull
    private String permissionName = "";

    /**
     * Sets all three fields at once without checking them, so any values the caller passes are
     * stored as given.
     */
    public static ChannelMembershipPermissionEntity create(@NonNull String channelId, @Nullable String userId, @NonNull String permissionName) {
        ChannelMembershipPermissionEntity entity = new ChannelMembershipPermissionEntity();
        entity.channelId = channelId;
        entity.userId = userId;
        entity.permissionName = permissionName;
        return entity;
    }

    @NonNull
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(@NonNull String channelId) {
        this.channelId = channelId;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    @NonNull
    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(@NonNull String permissionName) {
        this.permissionName = permissionName;
    }
}
