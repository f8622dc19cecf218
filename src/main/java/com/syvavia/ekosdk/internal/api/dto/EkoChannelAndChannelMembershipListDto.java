package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Channels with the current user's memberships in them, the users and files they refer to, and,
 * for a query, the page tokens.
 */
public class EkoChannelAndChannelMembershipListDto extends EkoChannelAndChannelMembershipDto {

    @SerializedName("users")
    private List<EkoUserDto> users = Collections.emptyList();

    @SerializedName("files")
    private List<EkoFileDto> files = Collections.emptyList();

    @SerializedName("paging")
    private EkoPagingDto token = new EkoPagingDto();

    public List<EkoUserDto> getUsers() {
        return users;
    }

    public List<EkoFileDto> getFiles() {
        return files;
    }

    public EkoPagingDto getToken() {
        return token;
    }
}
