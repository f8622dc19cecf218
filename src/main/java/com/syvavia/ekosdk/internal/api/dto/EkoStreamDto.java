/*
 * Gson fills these fields from the server's stream JSON by their serialized names, and the getters
 * hand them back unchanged. The free-form parts (metadata, the watch and broadcast data,
 * recordings) stay raw Gson trees, so their shape is left to whoever reads them. A missing boolean
 * key reads as false and a missing text key as null.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A video stream as the server sends it: what it is, its state, and how to watch, broadcast and
 * replay it.
 */
public class EkoStreamDto extends EkoObjectDto {

    @SerializedName("streamId")
    private String streamId;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("metadata")
    private JsonObject metadata;

    @SerializedName("status")
    private String status;

    /**
     * The JSON key is "isReconnecting"; as a primitive it stays false when the key is absent.
     */
    @SerializedName("isReconnecting")
    private boolean reconnecting;

    @SerializedName("userId")
    private String userId;

    @SerializedName("thumbnailFileId")
    private String thumbnailFileId;

    /**
     * Keys "watcherUrl" and "streamerUrl" carry objects, not strings, so they are kept as
     * JsonObject; getters return the same instance, not a copy.
     */
    @SerializedName("watcherUrl")
    private JsonObject watcherData;

    @SerializedName("streamerUrl")
    private JsonObject broadcasterData;

    @SerializedName("recordings")
    private JsonArray recordings;

    @SerializedName("resolution")
    private String resolution;

    /**
     * False unless the server sends "isDeleted": true.
     */
    @SerializedName("isDeleted")
    private boolean deleted;

    public String getStreamId() { return streamId; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public JsonObject getMetadata() { return metadata; }

    public String getStatus() { return status; }

    public boolean isReconnecting() { return reconnecting; }

    public String getUserId() { return userId; }

    public String getThumbnailFileId() { return thumbnailFileId; }

    public JsonObject getWatcherData() { return watcherData; }

    public JsonObject getBroadcasterData() { return broadcasterData; }

    public JsonArray getRecordings() { return recordings; }

    public String getResolution() { return resolution; }

    public boolean isDeleted() { return deleted; }
}
