/*
 * Stores a comment response: files and users first, then comment children, then comments, each
 * through its own persister; returns null.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto;

public interface EkoCommentAndUserMapper extends EkoObjectMapper<EkoCommentAndUserListDto, Void> {

  EkoCommentAndUserMapper MAPPER = (dto) -> {
    EkoFileListPersister.persist(dto.getFiles());
    EkoUserListPersister.persist(dto.getUsers());
    EkoCommentListPersister.persist(dto.getCommentChildren());
    EkoCommentListPersister.persist(dto.getComments());
    return null;
  };
}
