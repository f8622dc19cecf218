/*
 * Gson-mapped card search response with the result rows, the total match count and the query the
 * server returned. The fields have no setters and are filled only by Gson.
 */
package com.syvavia.card.model;

import com.syvavia.card.adapter.CardSearchResultData;
import com.syvavia.search.model.SearchQuery;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchCardResult {

    @SerializedName("data")
    List<CardSearchResultData> data;

    /**
     * This stays 0 if the response has no totalMatching key.
     */
    @SerializedName("totalMatching")
    int totalMatching;

    @SerializedName("search")
    SearchQuery search;

    public SearchQuery getSearch() {
        return search;
    }

    public int getTotalMatching() {
        return totalMatching;
    }

    public List<CardSearchResultData> getData() {
        return data;
    }
}
