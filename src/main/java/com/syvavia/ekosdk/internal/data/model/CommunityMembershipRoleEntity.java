/*
 * Holds one role given to one user in one community. Instances are built with create and then read
 * or changed through plain accessors. communityId and roleName start with a value and are marked
 * non-null, while userId may be null.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One role of one member: a row (communityId, userId, roleName) of the table its DAO writes.
 */
public class CommunityMembershipRoleEntity extends EkoRoleObject {

    @NonNull
    private String communityId = "";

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
    public static CommunityMembershipRoleEntity create(@NonNull String communityId, @Nullable String userId, @NonNull String roleName) {
        CommunityMembershipRoleEntity entity = new CommunityMembershipRoleEntity();
        entity.communityId = communityId;
        entity.userId = userId;
        entity.roleName = roleName;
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
    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(@NonNull String roleName) {
        this.roleName = roleName;
    }
}
