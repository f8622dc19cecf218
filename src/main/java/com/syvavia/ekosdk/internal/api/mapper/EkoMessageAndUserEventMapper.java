/*
 * Stores a message event payload in order: files, then users, then messages through the event
 * persister, which applies each message's latest reaction change. Returns null.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto;

public interface EkoMessageAndUserEventMapper extends EkoObjectMapper<EkoMessageAndUserListDto, Void> {
    EkoMessageAndUserEventMapper MAPPER = dto -> {
        // files
        EkoFileListPersister.persist(dto.getFiles());

        // user
        EkoUserListPersister.persist(dto.getUsers());

        // message
        EkoMessageListEventPersister.persist(dto.getMessages());

        return null;
    };
}
