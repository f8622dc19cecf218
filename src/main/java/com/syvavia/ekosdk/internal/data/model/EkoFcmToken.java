/*
 * Stores this device's Firebase push token in a table whose key is one fixed id, so saving a token
 * targets that same row each time. Both fields are final, and the token is set only by the
 * constructor.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.common.base.Objects;

/**
 * This device's Firebase push token; there is one row, so saving a token replaces the last one.
 */
@Entity(tableName = "fcm_token")
public class EkoFcmToken {

    private static final String SINGLETON_FCM_TOKEN_ID = "SINGLETON_FCM_TOKEN_ID";

    /**
     * Final and constant, so every instance has the same primary key.
     */
    @PrimaryKey
    @NonNull
    private final String id = SINGLETON_FCM_TOKEN_ID;

    private final String token;

    public EkoFcmToken(String token) {
        this.token = token;
    }

    @NonNull
    public String getId() { return id; }

    public String getToken() { return token; }

    @Override
    public boolean equals(Object o) {
        // Compares only the token, because the id is the same for every instance. A null token
        // equals another null token.
        return o instanceof EkoFcmToken && Objects.equal(token, ((EkoFcmToken) o).token);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(token);
    }
}
