package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Users as the server sends them, with the files their avatars refer to.
 */
public class EkoUserQueryDto {

    @SerializedName("users")
    List<EkoUserDto> users = Collections.emptyList();

    @SerializedName("files")
    List<EkoFileDto> files = Collections.emptyList();

    public List<EkoUserDto> getUsers() {
        return users;
    }

    public List<EkoFileDto> getFiles() {
        return files;
    }
}
