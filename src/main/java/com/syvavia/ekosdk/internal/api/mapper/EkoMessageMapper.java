/*
 * Copies a message DTO into an EkoMessageEntity field by field, filling in a default where the DTO
 * has no reactions or no mentionees.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.EkoMessageEntity;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto;
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap;

public interface EkoMessageMapper extends EkoObjectMapper<EkoMessageDto, EkoMessageEntity> {
    EkoMessageMapper MAPPER = dto -> {
        final EkoMessageEntity entity = new EkoMessageEntity();
        entity.setMessageId(dto.getMessageId());
        entity.setChannelId(dto.getChannelId());
        entity.setUserId(dto.getUserId());
        entity.setParentId(dto.getParentId());
        entity.setFileId(dto.getFileId());
        entity.setType(dto.getType());
        entity.setChannelSegment(dto.getChannelSegment());
        entity.setChildrenNumber(dto.getChildrenNumber());
        entity.setData(dto.getData());
        entity.setDeleted(dto.isDeleted());
        entity.setReadByCount(dto.getReadByCount());
        entity.setFlagCount(dto.getFlagCount());
        entity.setTags(dto.getTags());
        entity.setReactionCount(dto.getReactionCount());
        // A null reaction map becomes an empty AmityReactionMap, so the entity's reactions are
        // never null.
        entity.setReactions(dto.getReactions() == null ? new AmityReactionMap() : dto.getReactions());
        entity.setCreatedAt(dto.getCreatedAt());
        entity.setUpdatedAt(dto.getUpdatedAt());
        entity.setEditedAt(dto.getEditedAt());
        entity.setMetadata(dto.getMetadata());
        // Mentionees are set only when present. Otherwise the entity keeps the value a new
        // EkoMessageEntity starts with.
        if (dto.getMentionees() != null) {
            entity.setMentionees(dto.getMentionees());
        }
        return entity;
    };
}
