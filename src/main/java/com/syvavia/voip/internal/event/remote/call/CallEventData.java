package com.syvavia.voip.internal.event.remote.call;

import com.syvavia.voip.internal.event.EventData;
import com.google.gson.JsonObject;

/**
 * One socket event: its kind, its payload and the account that received it.
 */
public class CallEventData extends EventData<CallEvent> {

    private final JsonObject jsonObject;
    private final String userId;

    public CallEventData(CallEvent event, JsonObject jsonObject, String userId) {
        super(event);
        this.jsonObject = jsonObject;
        this.userId = userId;
    }

    public JsonObject getJsonObject() {
        return jsonObject;
    }

    public String getUserId() {
        return userId;
    }
}
