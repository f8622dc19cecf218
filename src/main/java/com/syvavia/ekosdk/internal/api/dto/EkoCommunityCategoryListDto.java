package com.syvavia.ekosdk.internal.api.dto;

import com.syvavia.ekosdk.internal.data.model.EkoCommunityCategoryQueryToken;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * One page of community categories (reply to v3/community.category.query): the categories, the
 * files their avatars refer to, and the paging token for the next page.
 */
public class EkoCommunityCategoryListDto {

    @SerializedName("categories")
    private List<EkoCommunityCategoryDto> results = Collections.emptyList();

    @SerializedName("files")
    private List<EkoFileDto> files = Collections.emptyList();

    /**
     * The paging object from the server, read as a query token; an absent one gives an empty
     * token, so callers can read next without a null check.
     */
    @SerializedName("paging")
    private EkoCommunityCategoryQueryToken token = new EkoCommunityCategoryQueryToken();

    public List<EkoCommunityCategoryDto> getResults() {
        return results;
    }

    public List<EkoFileDto> getFiles() {
        return files;
    }

    public EkoCommunityCategoryQueryToken getToken() {
        return token;
    }
}
