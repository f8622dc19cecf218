/*
 * Gson model of the query echoed in a search response: the text, the paging window given by skip
 * and limit, and whether results were filtered by permissions.
 */
package com.syvavia.search.model;

import com.google.gson.annotations.SerializedName;

public class SearchQuery {

    @SerializedName("text")
    String text;

    @SerializedName("skip")
    int skip;

    @SerializedName("limit")
    int limit;

    @SerializedName("filteredByPermissions")
    boolean filteredByPermissions;

    public String getText() {
        return text;
    }

    public int getSkip() {
        return skip;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isFilteredByPermissions() {
        return filteredByPermissions;
    }
}
