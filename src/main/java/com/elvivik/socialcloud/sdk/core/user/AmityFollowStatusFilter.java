package com.elvivik.socialcloud.sdk.core.user;

/**
 * Which follow relationships a follower or following query returns.
 */
public enum AmityFollowStatusFilter {
    ALL("all"),
    ACCEPTED("accepted"),
    PENDING("pending");

    private final String apiKey;

    AmityFollowStatusFilter(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    /**
     * The filter of the given key; ACCEPTED for an unknown key.
     */
    public static AmityFollowStatusFilter fromApiKey(String apiKey) {
        for (AmityFollowStatusFilter filter : values()) {
            if (filter.apiKey.equals(apiKey)) {
                return filter;
            }
        }
        return ACCEPTED;
    }
}
