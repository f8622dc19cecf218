package com.syvavia.ekosdk.internal.data.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * One stored page of a paged server query: the server's previous and next page tokens, the page's
 * number and the ids of its items. Subclasses add the columns that tell their query apart.
 */
public class EkoQueryToken {

    @SerializedName("previous")
    private String previous;

    @SerializedName("next")
    private String next;

    private int pageNumber;

    private List<String> ids = new ArrayList<>();

    private DateTime updatedAt;

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids != null ? new ArrayList<>(ids) : new ArrayList<>();
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }
}
