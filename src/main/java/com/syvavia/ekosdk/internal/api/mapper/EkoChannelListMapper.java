/*
 * Stores a channel list response as a side effect: channels and memberships in one DAO call, then
 * the listed users and files; the Void result is always null.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoChannelAndChannelMembershipListDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;

public interface EkoChannelListMapper extends EkoObjectMapper<EkoChannelAndChannelMembershipListDto, Void> {
  EkoChannelListMapper MAPPER = (dto) -> {
      UserDatabase.get().channelDao().insertDto(dto.getChannelDtoList(), dto.getChannelMembershipDtoList());
      EkoUserListPersister.persist(dto.getUsers());
      EkoFileListPersister.persist(dto.getFiles());
      return null;
  };
}
