/*
 * Maps media kinds between their API string keys and MessageType values, with a hasFile flag for
 * whether the kind carries a file. Lookups that match nothing fall back to UNKNOWN and log an
 * error.
 */
package com.syvavia.file;

import androidx.annotation.NonNull;

import com.syvavia.Models.MessageType;

import timber.log.Timber;

public enum MediaType {
    VIDEO("video", MessageType.VIDEO, true),
    IMAGE("image", MessageType.IMAGE, true),
    /**
     * PICTURE shares MessageType.IMAGE with IMAGE, so fromMessageType(MessageType.IMAGE) returns
     * IMAGE, which is declared first, and never PICTURE.
     */
    PICTURE("picture", MessageType.IMAGE, true),
    FILE("file", MessageType.FILE, true),
    TEXT("text", MessageType.TEXT, false),
    UNKNOWN("unknown", MessageType.UNKNOWN, false);

    private final @NonNull String apiKey;
    private final @NonNull MessageType messageType;
    private final boolean hasFile;

    MediaType(@NonNull String apiKey, @NonNull MessageType messageType, boolean hasFile) {
        this.apiKey = apiKey;
        this.messageType = messageType;
        this.hasFile = hasFile;
    }

    @NonNull
    public static MediaType fromApiString(@NonNull String apiString) {
        // Matching is exact and case-sensitive: "video" returns VIDEO, while "Video" logs an error
        // and returns UNKNOWN.
        for (MediaType mediaType : values()) {
            if (mediaType.getApiKey().equals(apiString)) return mediaType;
        }
        String message = String.format("Unknown apiString: %s", apiString);
        Timber.e(new Exception(message), message);
        return UNKNOWN;
    }

    @NonNull
    public static MediaType fromMessageType(@NonNull MessageType messageType) {
        // MessageType.UNKNOWN matches the UNKNOWN entry directly, so it returns without logging an
        // error.
        for (MediaType mediaType : values()) {
            if (mediaType.getMessageType().equals(messageType)) return mediaType;
        }
        String message = String.format("Unknown messageType: %s", messageType);
        Timber.e(new Exception(message), message);
        return UNKNOWN;
    }

    @NonNull
    public String getApiKey() {
        return apiKey;
    }

    @NonNull
    public MessageType getMessageType() {
        return messageType;
    }

    public boolean hasFile() {
        return hasFile;
    }
}
