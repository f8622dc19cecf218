/*
 * Room DAO for channel_permission, where retainAll deletes one user's permission rows in one
 * channel whose names are absent from the given array.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity;

@Dao
public abstract class EkoChannelPermissionDao extends EkoPermissionDao<ChannelMembershipPermissionEntity> {

    @Override
    @Query("DELETE from channel_permission where channelId = :channelId and userId = :user_id" +
      " and permissionName not in (:permissions)")
    abstract void retainAll(String channelId, String user_id, String[] permissions);

}
