/*
 * Saves stream DTOs by passing them to persistChanges with the stream mapper and stream DAO, with
 * no per-row flag or reaction work.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoStreamDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;

import java.util.List;

class EkoStreamListPersister extends EkoObjectPersister {

  static void persist(List<EkoStreamDto> streamDtoList) {
    persistChanges(streamDtoList, EkoStreamEntityMapper.MAPPER,
        UserDatabase.get().streamDao());
  }
}
