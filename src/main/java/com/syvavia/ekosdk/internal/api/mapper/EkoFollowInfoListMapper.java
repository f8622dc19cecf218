/*
 * Saves a follow info response as a side effect, storing follow counts first and then follows. It
 * builds no entity and always returns null.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoFollowInfoListDto;

public interface EkoFollowInfoListMapper extends EkoObjectMapper<EkoFollowInfoListDto, Void> {
    EkoFollowInfoListMapper MAPPER = dto -> {
        // follow count
        EkoFollowCountListPersister.persist(dto.getFollowCounts());

        // follow
        EkoFollowListPersister.persist(dto.getFollows());

        return null;
    };
}
