/*
 * Gson-mapped body pairing channels from "channels" with membership records from "channelUsers";
 * either list is null when its key is absent.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EkoChannelAndChannelMembershipDto {

    @SerializedName("channels")
    private List<EkoChannelDto> channelDtoList;

    @SerializedName("channelUsers")
    private List<EkoChannelMembershipDto> channelMembershipDtoList;

    public List<EkoChannelDto> getChannelDtoList() {
        return channelDtoList;
    }

    public List<EkoChannelMembershipDto> getChannelMembershipDtoList() {
        return channelMembershipDtoList;
    }

}
