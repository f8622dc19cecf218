/*
 * Gson-mapped list of channel ids with a since value kept as a string and an exceed flag that is
 * false when absent.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EkoInactiveChannelIdsDto {

    @SerializedName("exceed")
    private boolean exceed;

    @SerializedName("channelIds")
    private List<String> channelIds;

    @SerializedName("since")
    private String since;

    public boolean isExceed() {
        return exceed;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }

    public String getSince() {
        return since;
    }
}
