/*
 * Gson-mapped body with one channel under "channel" and one membership under "channelUser", the
 * single-item form of EkoChannelAndChannelMembershipDto; either is null when absent.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

public class OldEkoChannelAndChannelMembershipDto {

    @SerializedName("channel")
    private EkoChannelDto channelDto;

    @SerializedName("channelUser")
    private EkoChannelMembershipDto channelMembershipDto;

    public EkoChannelDto getChannelDto() {
        return channelDto;
    }

    public EkoChannelMembershipDto getChannelMembershipDto() {
        return channelMembershipDto;
    }

}
