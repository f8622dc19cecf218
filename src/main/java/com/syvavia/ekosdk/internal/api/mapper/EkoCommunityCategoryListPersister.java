/*
 * Saves community category DTOs in a single database transaction, mapping each with the category
 * mapper and passing them to the category DAO through persistChanges.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;

import java.util.List;

class EkoCommunityCategoryListPersister extends EkoObjectPersister {
  static void persist(List<EkoCommunityCategoryDto> dtoList) {
    final UserDatabase database = UserDatabase.get();
    database.runInTransaction(() -> {
      persistChanges(dtoList, EkoCommunityCategoryMapper.MAPPER, database.communityCategoryDao());
    });
  }
}
