/*
 * Gson reads "videoStreamings", "users" and "files" into three lists. Each starts as an empty
 * list, so a key the server leaves out reads as empty rather than null.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Video streams with the users and files they refer to.
 */
public class EkoStreamListDto {

    /**
     * The starting list cannot be added to.
     */
    @SerializedName("videoStreamings")
    private List<EkoStreamDto> streams = Collections.emptyList();

    @SerializedName("users")
    private List<EkoUserDto> users = Collections.emptyList();

    @SerializedName("files")
    private List<EkoFileDto> files = Collections.emptyList();

    public List<EkoStreamDto> getStreams() { return streams; }

    public List<EkoUserDto> getUsers() { return users; }

    public List<EkoFileDto> getFiles() { return files; }
}
