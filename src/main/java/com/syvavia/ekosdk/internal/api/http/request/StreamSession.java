/*
 * Holds one stream viewing session as a Gson-mapped record: session and stream ids, start and end
 * times kept as strings, seconds watched and resolution. Code builds it through create, which sets
 * every field at once, and reads it back through getters. With no setters, fields change only
 * through create or Gson.
 */
package com.syvavia.ekosdk.internal.api.http.request;

import com.google.gson.annotations.SerializedName;

public class StreamSession {

    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("streamId")
    private String streamId;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    /**
     * A primitive long, so it stays 0 when parsed JSON lacks this key.
     */
    @SerializedName("watchSeconds")
    private long watchSeconds;

    @SerializedName("resolution")
    private String resolution;

    /**
     * Stands in for a constructor; no argument is checked, so nulls are stored as given.
     */
    public static StreamSession create(String sessionId, String streamId, String startTime, String endTime, long watchSeconds, String resolution) {
        StreamSession streamSession = new StreamSession();
        streamSession.sessionId = sessionId;
        streamSession.streamId = streamId;
        streamSession.startTime = startTime;
        streamSession.endTime = endTime;
        streamSession.watchSeconds = watchSeconds;
        streamSession.resolution = resolution;
        return streamSession;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getWatchSeconds() {
        return watchSeconds;
    }

    public String getResolution() {
        return resolution;
    }
}
