/*
 * Upload states for message media, each mapped to the string the API uses for it.
 */
package com.syvavia.message.model;

import com.google.common.base.Objects;

public enum  UploadState {
    CREATED_UPLOAD("created_upload"),
    PENDING_UPLOAD("pending_upload"),
    UPLOADING("uploading"),
    UPLOADED("uploaded"),
    FAILED_UPLOAD("failed_upload");

    private final String apiKey;

    UploadState(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * Null-safe lookup by API string; any value that matches no constant is treated as UPLOADED.
     */
    public static UploadState fromApiString(String data) {
        for (UploadState uploadState : UploadState.values()) {
            if (Objects.equal(uploadState.apiKey, data)) {
                return uploadState;
            }
        }

        return UPLOADED;
    }
}
