/*
 * Persists a community category response: its files first, then the categories in results, each
 * through its persister; the Void result is null.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto;

public interface EkoCommunityCategoryListMapper extends EkoObjectMapper<EkoCommunityCategoryListDto, Void> {

  EkoCommunityCategoryListMapper MAPPER = (dto -> {
    EkoFileListPersister.persist(dto.getFiles());
    EkoCommunityCategoryListPersister.persist(dto.getResults());
    return null;
  });
}
