/*
 * Works like the stream list mapper, but reads files, users and streams from the query response's
 * result object, which must not be null.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoStreamQueryDto;

public interface EkoStreamQueryMapper extends
    EkoObjectMapper<EkoStreamQueryDto, Void> {

  EkoStreamQueryMapper MAPPER = ekoStreamQueryDto -> {
    EkoFileListPersister.persist(ekoStreamQueryDto.getResult().getFiles());
    EkoUserListPersister.persist(ekoStreamQueryDto.getResult().getUsers());
    EkoStreamListPersister.persist(ekoStreamQueryDto.getResult().getStreams());
    return null;
  };
}
