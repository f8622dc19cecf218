/*
 * Holds one role given to one user in one channel. Instances are built with create and then read
 * or changed through plain accessors. channelId and roleName start with a value and are marked
 * non-null, while userId may be null.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One role of one member: a row (channelId, userId, roleName) of the table its DAO writes.
 */
public class ChannelMembershipRoleEntity extends EkoRoleObject {

    @NonNull
    private String channelId = "";

    /**
     * The only field of the three that may be null.
     */
    @Nullable
    private String userId;

    @NonNull
    private String roleName = "";

    /**
     * Sets all three fields at once without checking them, so any values the caller passes are
     * stored as given.
     */
    public static ChannelMembershipRoleEntity create(@NonNull String channelId, @Nullable String userId, @NonNull String roleName) {
        ChannelMembershipRoleEntity entity = new ChannelMembershipRoleEntity();
        entity.channelId = channelId;
        entity.userId = userId;
        entity.roleName = roleName;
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
    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(@NonNull String roleName) {
        this.roleName = roleName;
    }
}
