package com.syvavia.ekosdk.internal;

import com.google.common.base.Objects;

/**
 * The server's last answer to whether the current user flagged an object, and the flag hash it
 * answered for.
 */
public class EkoLocalFlag {

    private boolean flaggedByMe;

    private String syncedUpHash;

    public boolean isFlaggedByMe() {
        return flaggedByMe;
    }

    public void setFlaggedByMe(boolean flaggedByMe) {
        this.flaggedByMe = flaggedByMe;
    }

    public String getSyncedUpHash() {
        return syncedUpHash;
    }

    public void setSyncedUpHash(String syncedUpHash) {
        this.syncedUpHash = syncedUpHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EkoLocalFlag)) return false;
        EkoLocalFlag that = (EkoLocalFlag) o;
        return flaggedByMe == that.flaggedByMe && Objects.equal(syncedUpHash, that.syncedUpHash);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(flaggedByMe, syncedUpHash);
    }
}
