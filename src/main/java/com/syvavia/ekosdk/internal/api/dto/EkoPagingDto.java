package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The page tokens of a paged query result: next and previous are null at either end.
 */
public class EkoPagingDto {

    @SerializedName("next")
    private String next;

    @SerializedName("previous")
    private String previous;

    public String getNext() { return next; }

    public String getPrevious() { return previous; }
}
