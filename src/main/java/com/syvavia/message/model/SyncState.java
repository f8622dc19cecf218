/*
 * Message sync states, each mapped to its API string. They are grouped as pending, in progress,
 * finished and failed for each of sync, delete and edit, plus CREATED_SYNC.
 */
package com.syvavia.message.model;

import com.google.common.base.Objects;

public enum  SyncState {
    CREATED_SYNC("created_sync"),
    PENDING_SYNC("pending_sync"),
    PENDING_DELETE("pending_delete"),
    PENDING_EDIT("pending_edit"),

    SYNCING("syncing"),
    DELETING("deleting"),
    EDITING("editing"),

    SYNCED("synced"),
    DELETED("deleted"),
    EDITED("edited"),

    FAILED_SYNC("failed_sync"),
    FAILED_DELETE("failed_delete"),
    FAILED_EDIT("failed_edit");

    private final String apiKey;

    SyncState(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * Scans the constants in order by API string; a null or unknown string such as "foo" falls
     * back to SYNCED instead of throwing.
     */
    public static SyncState fromApiString(String data) {
        for (SyncState syncState : SyncState.values()) {
            if (Objects.equal(syncState.apiKey, data)) {
                return syncState;
            }
        }

        return SYNCED;
    }
}
