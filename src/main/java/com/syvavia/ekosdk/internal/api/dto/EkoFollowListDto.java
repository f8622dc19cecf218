package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The follow rows that a follow action changed.
 */
public class EkoFollowListDto {

    @SerializedName("follows")
    List<EkoFollowDto> follows = Collections.emptyList();

    public List<EkoFollowDto> getFollows() {
        return follows;
    }
}
