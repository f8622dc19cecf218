/*
 * Gson model of a message search response: the echoed query, the total number of matches, and the
 * page of hits in data.
 */
package com.syvavia.search.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchMessageResult {

    @SerializedName("search")
    SearchQuery search;

    @SerializedName("totalMatching")
    int totalMatching;

    @SerializedName("data")
    List<SearchMessageData> data;

    public SearchQuery getSearch() {
        return search;
    }

    public int getTotalMatching() {
        return totalMatching;
    }

    public List<SearchMessageData> getData() {
        return data;
    }
}
