/*
 * Converts a follow count DTO into an entity that holds one user's follower, following and pending
 * counts.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoFollowCountDto;
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity;

public interface EkoFollowCountMapper extends EkoObjectMapper<EkoFollowCountDto, EkoFollowCountEntity> {
    EkoFollowCountMapper MAPPER = dto -> {
        EkoFollowCountEntity entity = new EkoFollowCountEntity();

        // With a null userId, no field is set and the empty entity is still returned.
        if (dto.getUserId() != null) {
            entity.setUserId(dto.getUserId());
            entity.setFollowerCount(dto.getFollowerCount());
            entity.setFollowingCount(dto.getFollowingCount());
            entity.setPendingCount(dto.getPendingCount());
        }

        return entity;
    };

}
