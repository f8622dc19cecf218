/*
 * Stores the follows from a follow list response and returns null, since the entity type is Void.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto;

public interface EkoFollowListMapper extends EkoObjectMapper<EkoFollowListDto, Void> {

    EkoFollowListMapper MAPPER = dto -> {

        // follow
        EkoFollowListPersister.persist(dto.getFollows());

        return null;
    };
}
