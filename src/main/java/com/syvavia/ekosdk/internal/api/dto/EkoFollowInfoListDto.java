package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * A user's follow counts, with the current user's follow row towards that user.
 */
public class EkoFollowInfoListDto extends EkoFollowListDto {

    @SerializedName("followCounts")
    private List<EkoFollowCountDto> followCounts = Collections.emptyList();

    public List<EkoFollowCountDto> getFollowCounts() {
        return followCounts;
    }
}
