package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * A page of a channel member search: the memberships, the users and files they refer to, and the
 * page tokens.
 */
public class EkoSearchChannelMembershipListDto {

    @SerializedName("channelUsers")
    private List<EkoChannelMembershipDto> channelMembershipDtoList = Collections.emptyList();

    @SerializedName("users")
    private List<EkoUserDto> users = Collections.emptyList();

    @SerializedName("files")
    private List<EkoFileDto> files = Collections.emptyList();

    @SerializedName("paging")
    private EkoPagingDto token = new EkoPagingDto();

    public List<EkoChannelMembershipDto> getChannelMembershipDtoList() { return channelMembershipDtoList; }

    public List<EkoUserDto> getUsers() { return users; }

    public List<EkoFileDto> getFiles() { return files; }

    public EkoPagingDto getToken() { return token; }
}
