package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.common.base.Objects;

import java.util.UUID;

/**
 * A user signed in on this device: the session's access token, this device's id for the user, and
 * whether it is the active account. Also keeps the point up to which inactive channels were
 * synced.
 */
@Entity(tableName = "account")
public class EkoAccount {

    @PrimaryKey
    @NonNull
    private String userId = "";

    private String accessToken;

    @NonNull
    private String deviceId = "";

    private boolean active;

    private String lastInactiveChannelIdsQuery;

    /**
     * A new, inactive account with no session and a new device id.
     */
    public static EkoAccount create(@NonNull String userId) {
        EkoAccount account = new EkoAccount();
        account.userId = userId;
        account.deviceId = UUID.randomUUID().toString();
        return account;
    }

    @NonNull
    public String getUserId() { return userId; }

    public void setUserId(@NonNull String userId) { this.userId = userId; }

    public String getAccessToken() { return accessToken; }

    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }

    @NonNull
    public String getDeviceId() { return deviceId; }

    public void setDeviceId(@NonNull String deviceId) { this.deviceId = deviceId; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public String getLastInactiveChannelIdsQuery() { return lastInactiveChannelIdsQuery; }

    public void setLastInactiveChannelIdsQuery(String lastInactiveChannelIdsQuery) {
        this.lastInactiveChannelIdsQuery = lastInactiveChannelIdsQuery;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EkoAccount)) return false;
        EkoAccount that = (EkoAccount) o;
        return active == that.active && userId.equals(that.userId) && Objects.equal(accessToken, that.accessToken)
            && deviceId.equals(that.deviceId) && Objects.equal(lastInactiveChannelIdsQuery, that.lastInactiveChannelIdsQuery);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(userId, accessToken, deviceId, active, lastInactiveChannelIdsQuery);
    }
}
