/*
 * Narrows the permission DAO to community membership permission rows, pruned per community id and
 * user id.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity;

public abstract class EkoCommunityPermissionDao extends EkoPermissionDao<CommunityMembershipPermissionEntity> {

    @Override
    abstract void retainAll(String communityId, String userId, String[] permissions);
}
