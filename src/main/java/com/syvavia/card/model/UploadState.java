/*
 * Lists the upload states of a component's file and the API key for each.
 */
package com.syvavia.card.model;

import com.google.common.base.Objects;

public enum UploadState {
    NONE("none"),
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
     * Unknown keys fall back to PENDING_UPLOAD rather than NONE. fromApiString("uploaded") returns
     * UPLOADED, while "done" or null returns PENDING_UPLOAD.
     */
    public static UploadState fromApiString(String apiKey) {
        for (UploadState state : values()) {
            if (Objects.equal(state.apiKey, apiKey)) {
                return state;
            }
        }
        return PENDING_UPLOAD;
    }
}
