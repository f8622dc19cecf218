/*
 * Stores a message list response in order: files, then users, then messages through the list
 * persister, which rebuilds the current user's reactions on each message. Returns null.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto;

public interface EkoMessageAndUserMapper extends EkoObjectMapper<EkoMessageAndUserListDto, Void> {
    EkoMessageAndUserMapper MAPPER = dto -> {
        // file
        EkoFileListPersister.persist(dto.getFiles());

        // user
        EkoUserListPersister.persist(dto.getUsers());

        // messages
        EkoMessageListPersister.persist(dto.getMessages());

        return null;
    };
}
