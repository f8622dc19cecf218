/*
 * Wraps the session list under the "sessions" key; it keeps the caller's list itself, so later
 * changes to that list show in the request.
 */
package com.syvavia.ekosdk.internal.api.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reports watch sessions of video streams.
 */
public class StreamSessionRequest {

    @SerializedName("sessions")
    private final List<StreamSession> sessions;

    public StreamSessionRequest(List<StreamSession> sessions) {
        this.sessions = sessions;
    }

    public List<StreamSession> getSessions() {
        return sessions;
    }
}
