/*
 * Ensures the current user has a membership row for each community in the list, adding one only
 * where none is stored. Each community costs one lookup, plus one insert when the row is missing.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType;
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;

import java.util.List;

class EkoMyCommunityMembershipPersister {

    static void persist(List<EkoCommunityDto> communityDtoList) {

        final EkoCommunityMembershipDao dao = UserDatabase.get().communityMembershipDao();
        for (EkoCommunityDto dto : communityDtoList) {
            // Existing rows are left untouched, so a stored membership, role or permission set is
            // never overwritten here.
            boolean existed = dao.getByCommunityIdAndUserIdNow(dto.getCommunityId(), AmityCoreClient.INSTANCE.getUserId()) != null;
            if (!existed) {
                CommunityMembershipEntity entity = new CommunityMembershipEntity();
                entity.setCommunityId(dto.getCommunityId());
                entity.setUserId(AmityCoreClient.INSTANCE.getUserId());
                entity.setRoles(new AmityRoles());
                // A new row gets empty roles and permissions. Its membership is MEMBER if the
                // community reports the user as joined, and NONE otherwise.
                if (dto.isJoined()) {
                    entity.setCommunityMembership(AmityMembershipType.MEMBER.getApiKey());
                } else {
                    entity.setCommunityMembership(AmityMembershipType.NONE.getApiKey());
                }
                entity.setPermissions(new AmityPermissions());
                dao.insert(entity);
            }
        }
    }

}
