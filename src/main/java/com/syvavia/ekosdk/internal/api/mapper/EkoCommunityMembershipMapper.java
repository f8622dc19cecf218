/*
 * Converts a community membership DTO into a CommunityMembershipEntity, copying each field one to
 * one. When a stored row and a network row both exist, it picks which one to keep by comparing
 * their updatedAt times.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoCommunityMembershipDto;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;

/**
 * Community user DTO mapper
 */
public interface EkoCommunityMembershipMapper extends EkoObjectMapper<EkoCommunityMembershipDto, CommunityMembershipEntity> {

    EkoCommunityMembershipMapper MAPPER = dto -> {

        // Returns null instead of an entity when userId or communityId is null or empty, so
        // callers of MAPPER must handle a null result.
        if (dto.getUserId() == null || dto.getUserId().isEmpty() || dto.getCommunityId() == null || dto.getCommunityId().isEmpty()) {
            return null;
        }

        final CommunityMembershipEntity entity = new CommunityMembershipEntity();
        entity.setId(dto.getId());
        entity.setCommunityId(dto.getCommunityId());
        entity.setChannelId(dto.getChannelId());
        entity.setUserId(dto.getUserId());
        entity.setCommunityMembership(dto.getCommunityMembership());
        entity.setMetadata(dto.getMetadata());
        entity.setBanned(dto.isBanned());
        entity.setCreatedAt(dto.getCreatedAt());
        entity.setUpdatedAt(dto.getUpdatedAt());
        entity.setRoles(dto.getRoles());
        entity.setPermissions(dto.getPermissions());

        return entity;
    };

    /**
     * Keeps the network copy when its updatedAt is later than or equal to the stored one, and the
     * stored copy otherwise. For example, stored 10:00 and network 09:59 keeps the stored entity.
     * Both timestamps must be non-null.
     */
    default CommunityMembershipEntity update(CommunityMembershipEntity objectToSave, CommunityMembershipEntity objectFromNetwork) {
        if (objectFromNetwork.getUpdatedAt().isAfter(objectToSave.getUpdatedAt()) || objectFromNetwork.getUpdatedAt().isEqual(objectToSave.getUpdatedAt())) {
            return objectFromNetwork;
        } else {
            return objectToSave;
        }
    }
}
