/*
 * Gson model of a search response whose hits are GroupUserDB entries, alongside the echoed query
 * and the match count.
 */
package com.syvavia.search.model;

import com.syvavia.Models.GroupUserDB;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchNetworkContactsGroupResult {

    @SerializedName("search")
    SearchQuery search;

    @SerializedName("totalMatching")
    int totalMatching = 0;

    @SerializedName("data")
    List<GroupUserDB> data;

    public SearchQuery getSearch() {
        return search;
    }

    public int getTotalMatching() {
        return totalMatching;
    }

    public List<GroupUserDB> getData() {
        return data;
    }
}
