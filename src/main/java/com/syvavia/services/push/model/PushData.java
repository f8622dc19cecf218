package com.syvavia.services.push.model;

import com.google.gson.JsonObject;

/**
 * To avoid creating the JSON parsed object of PushData, the data supplier will get the JSON from
 * [rawData] and parse it by itself.
 * <p>
 * Don't create new supplier to handle the PushData.(To maintain the sharing resource between the
 * suppliers
 */
public class PushData {


    /**
     * Transient, so serializers that honour the modifier skip it; suppliers read and parse this
     * object themselves.
     */
    private transient JsonObject rawData;

    /**
     * Eko push schema.
     */
    private transient LegacyPushData legacyData;

    public JsonObject getRawData() {
        return rawData;
    }

    public void setRawData(final JsonObject rawData) {
        this.rawData = rawData;
    }

    /**
     * Returns null unless setLegacyData has been called.
     */
    @Deprecated
    public LegacyPushData getLegacyData() {
        return legacyData;
    }

    @Deprecated
    public void setLegacyData(final LegacyPushData legacyData) {
        this.legacyData = legacyData;
    }
}
