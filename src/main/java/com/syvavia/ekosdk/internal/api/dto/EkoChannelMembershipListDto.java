/*
 * Holds one page of a channel's member list as Gson reads it. The users and files lists let each
 * membership's user and avatar be resolved within the same reply.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;
import com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken;

import java.util.Collections;
import java.util.List;

/**
 * A page of a channel's members: the memberships, the users and files they refer to, and the page
 * tokens.
 */
public class EkoChannelMembershipListDto {

    /**
     * The server's key is channelUsers, although the field holds membership DTOs.
     */
    @SerializedName("channelUsers")
    private List<EkoChannelMembershipDto> channelMembershipDtoList = Collections.emptyList();

    @SerializedName("users")
    private List<EkoUserDto> users = Collections.emptyList();

    @SerializedName("files")
    private List<EkoFileDto> files = Collections.emptyList();

    /**
     * The default token means getToken is never null when the paging key is absent, and its page
     * fields are then unset.
     */
    @SerializedName("paging")
    private EkoChannelMembershipQueryToken token = new EkoChannelMembershipQueryToken();

    public List<EkoChannelMembershipDto> getChannelMembershipDtoList() { return channelMembershipDtoList; }

    public List<EkoUserDto> getUsers() { return users; }

    public List<EkoFileDto> getFiles() { return files; }

    public EkoChannelMembershipQueryToken getToken() { return token; }
}
