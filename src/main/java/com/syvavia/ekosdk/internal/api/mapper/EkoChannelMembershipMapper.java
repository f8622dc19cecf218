/*
 * Turns a channel membership DTO into a new entity by copying timestamps, channel and user ids,
 * read and mention segments, membership state, mute and ban flags, roles and permissions.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

public interface EkoChannelMembershipMapper extends EkoObjectMapper<EkoChannelMembershipDto, ChannelMembershipEntity> {

  /**
   * Serves as the mapping step for the membership list persister; no values are checked or
   * defaulted here.
   */
  EkoChannelMembershipMapper MAPPER = ( p -> {
          ChannelMembershipEntity channelMembershipEntity = new ChannelMembershipEntity();
          channelMembershipEntity.setCreatedAt(p.getCreatedAt());
          channelMembershipEntity.setUpdatedAt(p.getUpdatedAt());
          channelMembershipEntity.setChannelId(p.getChannelId());
          channelMembershipEntity.setUserId(p.getUserId());
          channelMembershipEntity.setReadToSegment(p.getReadToSegment());
          channelMembershipEntity.setLastMentionedSegment(p.getLastMentionedSegment());
          // Membership state is copied as is and not interpreted here.
          channelMembershipEntity.setMembership(p.getMembership());
          channelMembershipEntity.setMuted(p.isMuted());
          channelMembershipEntity.setBanned(p.isBanned());
          channelMembershipEntity.setRoles(p.getRoles());
          channelMembershipEntity.setPermissions(p.getPermissions());
          return channelMembershipEntity;
  });

}
