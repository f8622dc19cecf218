/*
 * Base DTO holding createdAt and updatedAt, which Gson also fills for each subclass because it
 * maps superclass fields.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class EkoObjectDto {

    @SerializedName("createdAt")
    private DateTime createdAt;

    @SerializedName("updatedAt")
    private DateTime updatedAt;

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }
}
