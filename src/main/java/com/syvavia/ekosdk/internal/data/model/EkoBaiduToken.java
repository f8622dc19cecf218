/*
 * Stores this device's Baidu push registration in a table whose key is always one fixed id. The id
 * is fixed by the field initializer and by setId, so every saved instance shares one primary key.
 * The api key is fixed by the constructor, while the token, user id and channel id are filled in
 * later through setters.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.common.base.Objects;

/**
 * This device's Baidu push registration: the api key it is for and, once Baidu answered, its
 * token, user id and channel id. There is one row.
 */
@Entity(tableName = "baidu_token")
public class EkoBaiduToken {

    /**
     * The one primary key that every row uses.
     */
    private static final String SINGLETON_BAIDU_TOKEN_ID = "SINGLETON_BAIDU_TOKEN_ID";

    @PrimaryKey
    @NonNull
    private String id = SINGLETON_BAIDU_TOKEN_ID;

    private String token;

    private String userId;

    private String channelId;

    /**
     * There is no setter for this field, so it can only be set through the constructor.
     */
    private final String apiKey;

    public EkoBaiduToken(String apiKey) {
        this.apiKey = apiKey;
    }

    @NonNull
    public String getId() { return id; }

    /**
     * Ignores the argument and keeps the fixed id, so the key cannot be changed away from the
     * single row.
     */
    public void setId(@NonNull String id) { this.id = SINGLETON_BAIDU_TOKEN_ID; }

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getChannelId() { return channelId; }

    public void setChannelId(String channelId) { this.channelId = channelId; }

    public String getApiKey() { return apiKey; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EkoBaiduToken)) return false;
        EkoBaiduToken that = (EkoBaiduToken) o;
        // Leaves id out of the comparison, because every instance holds the same fixed id. Two
        // registrations with equal token, user id, channel id and api key are equal, and nulls
        // compare equal to nulls.
        return Objects.equal(token, that.token) && Objects.equal(userId, that.userId)
            && Objects.equal(channelId, that.channelId) && Objects.equal(apiKey, that.apiKey);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so objects that are equal also have equal hash
        // codes.
        return Objects.hashCode(token, userId, channelId, apiKey);
    }
}
