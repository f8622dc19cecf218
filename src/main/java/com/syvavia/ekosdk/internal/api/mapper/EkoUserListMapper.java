/*
 * Stores a user list response: its files are persisted first, then its users, and null is returned
 * for the Void result.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto;

public interface EkoUserListMapper extends EkoObjectMapper<EkoUserListDto, Void> {

  EkoUserListMapper MAPPER = ekoUserListDto -> {
    EkoFileListPersister.persist(ekoUserListDto.getFiles());
    EkoUserListPersister.persist(ekoUserListDto.getUsers());
    return null;
  };
}
