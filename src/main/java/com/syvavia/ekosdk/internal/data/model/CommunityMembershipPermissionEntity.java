/*
 * Holds one permission given to one user in one community. Instances are built with create and
 * then read or changed through plain accessors. communityId and permissionName start with a value
 * and are marked non-null, while userId may be null.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One permission of one member: a row (communityId, userId, permissionName) of the table its DAO writes.
 */
public class CommunityMembershipPermissionEntity extends EkoPermissionObject {

    @NonNull
    private String communityId = "";

    /**
     * The only field of the three that may be null.
     */
    @Nullable
    private String userId;

    @NonNull
    private String permissionName = "";

    /**
     * Sets all three fields at once without checking them, so any values the caller passes are
     * stored as given. For example, create("c1", "u1", "post") holds exactly those three values.
     */
    public static CommunityMembershipPermissionEntity create(@NonNull String communityId, @Nullable String userId, @NonNull String permissionName) {
        CommunityMembershipPermissionEntity entity = new CommunityMembershipPermissionEntity();
        entity.communityId = communityId;
        entity.userId = userId;
        entity.permissionName = permissionName;
        return entity;
    }

    @NonNull
    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(@NonNull String communityId) {
        this.communityId = communityId;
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
