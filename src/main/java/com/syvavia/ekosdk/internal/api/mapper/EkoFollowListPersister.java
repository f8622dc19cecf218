/*
 * Maps follow DTOs to entities and inserts or updates them through the follow DAO by way of
 * persistChanges.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoFollowDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;

import java.util.List;

public class EkoFollowListPersister extends EkoObjectPersister{
    public static void persist(List<EkoFollowDto> dtoList) {
        UserDatabase db = UserDatabase.get();
        persistChanges(dtoList, EkoFollowMapper.MAPPER, db.followDao());
    }
}
