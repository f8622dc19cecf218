/*
 * A Room row in push_config that records, for one user, the device and whether that device should
 * be registered for push. Its three fields are final and set only through the constructor. State
 * pairs each value with the string the server uses for it and maps such a string back.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.common.base.Objects;

/**
 * Whether a user's device is to be registered for push notifications or unregistered from them.
 */
@Entity(tableName = "push_config")
public class EkoPushConfig {

    public enum State {
        REGISTERED("registered"),
        UNREGISTERED("unregistered");

        private final String apiKey;

        State(String apiKey) {
            this.apiKey = apiKey;
        }

        public String getApiKey() {
            return apiKey;
        }

        /**
         * Matches by exact, case-sensitive string. Null or any unknown value, e.g. "Registered",
         * falls through to UNREGISTERED instead of failing.
         */
        public static State fromApiKey(String apiKey) {
            for (State state : values()) {
                if (state.apiKey.equals(apiKey)) {
                    return state;
                }
            }
            return UNREGISTERED;
        }
    }

    /**
     * userId alone is the key, so the table holds one device and state per user.
     */
    @PrimaryKey
    @NonNull
    private final String userId;

    @NonNull
    private final String deviceId;

    @NonNull
    private final State state;

    public EkoPushConfig(@NonNull String userId, @NonNull String deviceId, @NonNull State state) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.state = state;
    }

    @NonNull
    public String getUserId() { return userId; }

    @NonNull
    public String getDeviceId() { return deviceId; }

    @NonNull
    public State getState() { return state; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EkoPushConfig)) return false;
        EkoPushConfig that = (EkoPushConfig) o;
        // All three fields must match, as in hashCode. State is an enum, so == is enough for it.
        return userId.equals(that.userId) && deviceId.equals(that.deviceId) && state == that.state;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(userId, deviceId, state);
    }
}
