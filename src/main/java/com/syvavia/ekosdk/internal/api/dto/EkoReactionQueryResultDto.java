/*
 * Gson-mapped reaction query result: reaction and user lists under "results" and a paging token
 * under "paging". Both can be replaced through setters and are null when their key is absent.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.syvavia.ekosdk.internal.data.model.EkoReactionQueryToken;
import com.google.gson.annotations.SerializedName;

public class EkoReactionQueryResultDto {

    @SerializedName("results")
    private EkoReactionAndUserListDto results;

    @SerializedName("paging")
    private EkoReactionQueryToken token;

    public EkoReactionAndUserListDto getResults() {
        return results;
    }

    public void setResults(EkoReactionAndUserListDto results) {
        this.results = results;
    }

    public EkoReactionQueryToken getToken() {
        return token;
    }

    public void setToken(EkoReactionQueryToken token) {
        this.token = token;
    }
}
