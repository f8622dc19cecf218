/*
 * Turns a feed DTO into a FeedEntity by copying its id, type, target, post count and timestamps.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoFeedDto;
import com.syvavia.ekosdk.internal.entity.FeedEntity;

import java.util.Objects;

public interface EkoFeedMapper extends EkoObjectMapper<EkoFeedDto, FeedEntity> {

    EkoFeedMapper MAPPER = dto -> {
        FeedEntity entity = new FeedEntity();
        // A null feed id throws NullPointerException here, so no entity is ever built without its
        // key.
        entity.setFeedId(Objects.requireNonNull(dto.getFeedId()));
        entity.setFeedType(dto.getFeedType());
        entity.setTargetId(dto.getTargetId());
        entity.setTargetType(dto.getTargetType());
        entity.setPostCount(dto.getPostCount());
        entity.setCreatedAt(dto.getCreatedAt());
        entity.setUpdatedAt(dto.getUpdatedAt());
        return entity;
    };

}
