/*
 * Maps community DTOs with the community mapper into the community DAO, without opening a
 * transaction of its own.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;

import java.util.List;

class EkoCommunityListPersister extends EkoObjectPersister {

  static void persist(List<EkoCommunityDto> dtoList) {
    persistChanges(dtoList, EkoCommunityMapper.MAPPER, UserDatabase.get().communityDao());
  }
}
