package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * A page of followers or followings: the follow rows, the users and files they refer to, and the
 * page tokens.
 */
public class EkoFollowQueryDto extends EkoFollowListDto {

    @SerializedName("users")
    private List<EkoUserDto> users = Collections.emptyList();

    @SerializedName("files")
    private List<EkoFileDto> files = Collections.emptyList();

    @SerializedName("paging")
    private EkoPagingDto paging = new EkoPagingDto();

    public List<EkoUserDto> getUsers() {
        return users;
    }

    public List<EkoFileDto> getFiles() {
        return files;
    }

    public EkoPagingDto getPaging() {
        return paging;
    }
}
