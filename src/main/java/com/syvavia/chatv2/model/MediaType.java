package com.syvavia.chatv2.model;

import com.syvavia.Models.MessageType;

import java.util.Collection;

import io.reactivex.functions.Function;

/**
 * The two tabs of a chat's media screen: pictures and videos, and files. Each names the message
 * types it lists and reads its own count from a group's or thread's MediaInfoDB.
 */
public enum MediaType {
    MEDIA("media", MessageType.MEDIA_TYPES, MediaInfoDB::getMediaCount),
    FILE("file", MessageType.FILE_TYPES, MediaInfoDB::getFileCount);

    private final String apiKey;
    private final Collection<MessageType> messageTypes;
    private final Function<MediaInfoDB, Integer> dataUnpackStrategy;

    MediaType(String apiKey, Collection<MessageType> messageTypes,
              Function<MediaInfoDB, Integer> dataUnpackStrategy) {
        this.apiKey = apiKey;
        this.messageTypes = messageTypes;
        this.dataUnpackStrategy = dataUnpackStrategy;
    }

    /**
     * The constant whose key is apiString, or null when none is.
     */
    public static MediaType fromApiString(String apiString) {
        for (MediaType mediaType : values()) {
            if (mediaType.apiKey.equals(apiString)) {
                return mediaType;
            }
        }
        return null;
    }

    public String getApiKey() {
        return apiKey;
    }

    public Collection<MessageType> getMessageTypes() {
        return messageTypes;
    }

    public Function<MediaInfoDB, Integer> getDataUnpackStrategy() {
        return dataUnpackStrategy;
    }
}
