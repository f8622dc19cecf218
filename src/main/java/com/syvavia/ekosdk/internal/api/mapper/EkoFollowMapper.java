package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoFollowDto;
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;

/**
 * Maps a follow row from the server to the stored one: who follows whom, and in which state.
 */
public interface EkoFollowMapper extends EkoObjectMapper<EkoFollowDto, EkoUserFollowStatusEntity> {

    EkoFollowMapper MAPPER = dto -> {
        EkoUserFollowStatusEntity entity = new EkoUserFollowStatusEntity(dto.getId(),
            dto.getFrom() != null ? dto.getFrom() : "", dto.getTo() != null ? dto.getTo() : "", dto.getStatus());
        entity.setCreatedAt(dto.getCreatedAt());
        entity.setUpdatedAt(dto.getUpdatedAt());
        return entity;
    };
}
