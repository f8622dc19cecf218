package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Who added or removed a reaction, and which, in a reaction event.
 */
public class EkoReactorDto extends EkoObjectDto {

    @SerializedName("reactionId")
    private String reactionId;

    @SerializedName("userId")
    private String userId;

    @SerializedName("reactionName")
    private String reactionName;

    public String getReactionId() { return reactionId; }

    public String getUserId() { return userId; }

    public String getReactionName() { return reactionName; }
}
