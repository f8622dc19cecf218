/*
 * Persists a channel event payload rather than converting it: channels with their memberships go
 * through one channel DAO call, then users, then files; the Void result is null.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.ChannelEvent;
import com.syvavia.ekosdk.internal.data.UserDatabase;

public interface EkoChannelEventMapper extends EkoObjectMapper<ChannelEvent, Void> {
  EkoChannelEventMapper MAPPER = (dto) -> {
    UserDatabase.get().channelDao().insertDto(dto.getChannelDtoList(), dto.getChannelMembershipDtoList());
    EkoUserListPersister.persist(dto.getUsers());
    EkoFileListPersister.persist(dto.getFiles());
    return null;
  };
}
