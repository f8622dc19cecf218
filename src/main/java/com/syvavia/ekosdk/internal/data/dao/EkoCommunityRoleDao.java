/*
 * Narrows the role DAO to community membership role rows, pruned per community id and user id.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity;

public abstract class EkoCommunityRoleDao extends EkoRoleDao<CommunityMembershipRoleEntity> {

    @Override
    abstract void retainAll(String communityId, String userId, String[] roles);
}
