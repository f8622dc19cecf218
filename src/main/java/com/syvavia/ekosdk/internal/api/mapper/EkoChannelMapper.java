/*
 * Converts a channel DTO into a new channel entity by copying each field one to one; nothing is
 * checked, defaulted or merged here.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto;

public interface EkoChannelMapper extends EkoObjectMapper<EkoChannelDto, EkoChannelEntity> {
  /**
   * Each call returns a fresh entity, never a stored one.
   */
  EkoChannelMapper MAPPER = (p -> {
    EkoChannelEntity channelEntity = new EkoChannelEntity();
    channelEntity.setCreatedAt(p.getCreatedAt());
    channelEntity.setUpdatedAt(p.getUpdatedAt());
    channelEntity.setChannelId(p.getChannelId());
    // The DTO's type becomes the entity's channelType.
    channelEntity.setChannelType(p.getType());
    channelEntity.setDisplayName(p.getDisplayName());
    channelEntity.setMetadata(p.getMetadata());
    channelEntity.setMessageCount(p.getMessageCount());
    channelEntity.setRateLimited(p.isRateLimited());
    channelEntity.setMuted(p.isMuted());
    channelEntity.setLastActivity(p.getLastActivity());
    channelEntity.setMemberCount(p.getMemberCount());
    channelEntity.setTags(p.getTags());
    channelEntity.setAvatarFileId(p.getAvatarFileId());
    channelEntity.setDeleted(p.getDeleted());
    return channelEntity;
  });
}
