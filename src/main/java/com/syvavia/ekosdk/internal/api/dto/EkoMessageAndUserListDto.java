package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;
import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken;

import java.util.Collections;
import java.util.List;

/**
 * A message query's result, or a message event's payload: the messages, the users and files they
 * refer to, and the page tokens.
 */
public class EkoMessageAndUserListDto {

    @SerializedName("messages")
    private List<EkoMessageDto> messages = Collections.emptyList();

    @SerializedName("users")
    private List<EkoUserDto> users = Collections.emptyList();

    @SerializedName("files")
    private List<EkoFileDto> files = Collections.emptyList();

    @SerializedName("paging")
    private EkoMessageQueryToken token;

    public List<EkoMessageDto> getMessages() { return messages; }

    public List<EkoUserDto> getUsers() { return users; }

    public List<EkoFileDto> getFiles() { return files; }

    public EkoMessageQueryToken getToken() { return token; }
}
