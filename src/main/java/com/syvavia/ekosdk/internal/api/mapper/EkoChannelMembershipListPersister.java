/*
 * Writes channel membership DTOs inside one database transaction, mapping each with the membership
 * mapper and passing them to the membership DAO through the shared persistChanges step.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;

import java.util.List;

class EkoChannelMembershipListPersister extends EkoObjectPersister {
  static void persist(List<EkoChannelMembershipDto> dtoList) {
    final UserDatabase database = UserDatabase.get();
    database.runInTransaction(() -> {
      persistChanges(dtoList, EkoChannelMembershipMapper.MAPPER, database.channelMembershipDao());
    });
  }
}
