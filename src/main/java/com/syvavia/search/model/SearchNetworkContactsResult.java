/*
 * Gson model of a search response whose hits are ContactDB entries, alongside the echoed query and
 * the match count.
 */
package com.syvavia.search.model;

import com.syvavia.contacts.model.ContactDB;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchNetworkContactsResult {

    @SerializedName("search")
    private SearchQuery search;

    /**
     * Stays 0 when the response has no totalMatching key.
     */
    @SerializedName("totalMatching")
    private int totalMatching = 0;

    @SerializedName("data")
    private List<ContactDB> data;

    public SearchQuery getSearch() {
        return search;
    }

    public int getTotalMatching() {
        return totalMatching;
    }

    public List<ContactDB> getData() {
        return data;
    }
}
