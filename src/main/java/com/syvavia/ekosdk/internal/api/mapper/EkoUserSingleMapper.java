/*
 * Stores a single-user query response by persisting its files and then its users, returning null
 * for the Void result.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto;

public interface EkoUserSingleMapper extends EkoObjectMapper<EkoUserQueryDto, Void> {

  EkoUserSingleMapper MAPPER = ekoUserQueryDto -> {
    EkoFileListPersister.persist(ekoUserQueryDto.getFiles());
    EkoUserListPersister.persist(ekoUserQueryDto.getUsers());
    return null;
  };
}
