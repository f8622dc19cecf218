/*
 * Plain holder for a form search response: a total-matching count, the list of result entries and
 * the search term they belong to, with no logic beyond getters and setters.
 */
package com.syvavia.form.model;

import java.util.List;

public class FormSearchResultModel {
    private int totalMatching;
    private List<FormSearchResultData> data;
    private FormSearchTerm  search;


    public int getTotalMatching() {
        return totalMatching;
    }

    public void setTotalMatching(int totalMatching) {
        this.totalMatching = totalMatching;
    }

    public List<FormSearchResultData> getData() {
        return data;
    }

    public void setData(List<FormSearchResultData> data) {
        this.data = data;
    }

    public FormSearchTerm getSearch() {
        return search;
    }

    public void setSearch(FormSearchTerm search) {
        this.search = search;
    }
}
