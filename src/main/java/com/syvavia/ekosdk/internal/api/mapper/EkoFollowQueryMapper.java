/*
 * Persists a follow query response in three steps, follows, then users, then files. It returns
 * null because no single entity is produced.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto;

public interface EkoFollowQueryMapper extends EkoObjectMapper<EkoFollowQueryDto, Void> {
    EkoFollowQueryMapper MAPPER = dto -> {
        // follow
        EkoFollowListPersister.persist(dto.getFollows());

        // user
        EkoUserListPersister.persist(dto.getUsers());

        // files
        EkoFileListPersister.persist(dto.getFiles());

        return null;
    };
}
