/*
 * Room DAO for channel_role, where retainAll removes one user's role rows in the channel given by
 * id whose roleName is absent from roles.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity;

@Dao
public abstract class EkoChannelRoleDao extends EkoRoleDao<ChannelMembershipRoleEntity> {

    @Override
    @Query("DELETE from channel_role where channelId = :id and userId = :user_id" +
      " and roleName not in (:roles)")
    abstract void retainAll(String id, String user_id, String[] roles);

}
