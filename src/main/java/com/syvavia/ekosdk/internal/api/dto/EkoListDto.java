/*
 * Generic Gson wrapper for a "results" array, preset to an empty list so getResults is non-null
 * when the key is absent.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class EkoListDto<T> {

    @SerializedName("results")
    List<T> results = Collections.emptyList();

    public List<T> getResults() {
        return results;
    }
}
