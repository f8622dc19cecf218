/*
 * Stores a stream list response by persisting its files, then its users, then its streams, and
 * returns null for the Void result.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoStreamListDto;

public interface EkoStreamListMapper extends
    EkoObjectMapper<EkoStreamListDto, Void> {

  EkoStreamListMapper MAPPER = ekoStreamListDto -> {
    EkoFileListPersister.persist(ekoStreamListDto.getFiles());
    EkoUserListPersister.persist(ekoStreamListDto.getUsers());
    EkoStreamListPersister.persist(ekoStreamListDto.getStreams());
    return null;
  };
}
