/*
 * Maps follow count DTOs to entities and saves the new or changed counts through the follow count
 * DAO, using the shared persistChanges logic.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoFollowCountDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;

import java.util.List;

class EkoFollowCountListPersister extends EkoObjectPersister {

    static void persist(List<EkoFollowCountDto> dtoList) {
        UserDatabase db = UserDatabase.get();
        persistChanges(dtoList, EkoFollowCountMapper.MAPPER, db.followCountDao());
    }

}
