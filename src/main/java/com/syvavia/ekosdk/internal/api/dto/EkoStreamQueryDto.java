/*
 * Gson-mapped stream query result holding a stream list under "results" and a paging token under
 * "paging"; each is null when its key is absent.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.syvavia.ekosdk.internal.data.model.EkoStreamQueryToken;
import com.google.gson.annotations.SerializedName;

public class EkoStreamQueryDto {

    @SerializedName("results")
    EkoStreamListDto result;

    @SerializedName("paging")
    EkoStreamQueryToken token;

    public EkoStreamListDto getResult() {
        return result;
    }

    public EkoStreamQueryToken getToken() {
        return token;
    }
}
