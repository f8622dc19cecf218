/*
 * Lists the sync states of a card component. Each state has its API string and, for pending and
 * failed states, the worker class that performs the operation. Local states have no worker. The
 * API string converts in both directions, and both directions fall back to NONE.
 */
package com.syvavia.card.model;

import com.syvavia.card.syncengine.worker.AddComponentWorker;
import com.syvavia.card.syncengine.worker.AddSubComponentsWorker;
import com.syvavia.card.syncengine.worker.ComponentWorker;
import com.syvavia.card.syncengine.worker.DeleteComponentWorker;
import com.syvavia.card.syncengine.worker.UpdateComponentWorker;
import com.google.common.base.Function;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Collection;

public enum SyncState {
    //Local state
    FAKE("fake", null),
    NONE("none", null),
    SYNCING("syncing", null),
    DELETING("deleting", null),
    SYNCED("synced", null),
    DELETED("deleted", null),

    //Pending jobs
    PENDING_CREATE("pending_create", AddComponentWorker.class),
    PENDING_UPDATE("pending_update", UpdateComponentWorker.class),
    PENDING_ADD_SUB_COMPONENTS("pending_add_sub_components", AddSubComponentsWorker.class),
    PENDING_DELETE("pending_delete", DeleteComponentWorker.class),

    //Failed Jobs
    FAILED_CREATE("failed_create", AddComponentWorker.class),
    FAILED_UPDATE("failed_update", UpdateComponentWorker.class),
    FAILED_ADD_SUB_COMPONENTS("failed_add_sub_components", AddSubComponentsWorker.class),
    FAILED_DELETE("failed_delete", DeleteComponentWorker.class);

    /**
     * A fixed-size list of four states. The field is public static and not final, so it can be
     * reassigned.
     */
    public static Collection<SyncState> WHITE_LIST_STATES = Arrays.asList(SyncState.SYNCING, SyncState.SYNCED, SyncState.PENDING_CREATE, SyncState.PENDING_UPDATE);

    private final String apiString;
    private final Class<? extends ComponentWorker> workerClass;

    SyncState(String apiString, Class<? extends ComponentWorker> workerClass) {
        this.apiString = apiString;
        this.workerClass = workerClass;
    }

    public String getApiString() {
        return apiString;
    }

    public Class<? extends ComponentWorker> getWorkerClass() {
        return workerClass;
    }

    /**
     * Matching is exact and null-safe. fromApiString("failed_update") returns FAILED_UPDATE, while
     * an unknown string or null returns NONE.
     */
    public static SyncState fromApiString(String apiString) {
        for (SyncState syncState : values()) {
            if (Objects.equal(syncState.apiString, apiString)) {
                return syncState;
            }
        }
        return NONE;
    }

    /**
     * Maps a null state to "none", so lists that contain nulls still produce only valid API keys.
     */
    public static final Function<SyncState, String> TO_API_KEY = new Function<SyncState, String>() {
        @Override
        public String apply(SyncState syncState) {
            return syncState != null ? syncState.apiString : NONE.getApiString();
        }
    };
}
