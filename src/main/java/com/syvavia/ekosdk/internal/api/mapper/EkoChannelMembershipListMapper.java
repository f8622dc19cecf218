/*
 * Persists a channel membership list response: memberships first through their persister, then the
 * users and files it carries; the Void result is null.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipListDto;

public interface EkoChannelMembershipListMapper extends EkoObjectMapper<EkoChannelMembershipListDto, Void> {
  EkoChannelMembershipListMapper MAPPER= dto -> {
    EkoChannelMembershipListPersister.persist(dto.getChannelMembershipDtoList());
    EkoUserListPersister.persist(dto.getUsers());
    EkoFileListPersister.persist(dto.getFiles());
    return null;
  };
}
