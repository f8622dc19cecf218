/*
 * Holds a response read by Gson from its "key", "error" and "ratio" fields; success() is true only
 * when "key" came back non-null, and ratio stays 1 when absent.
 */
package com.syvavia.api.dto;

import com.google.gson.annotations.SerializedName;

public class ImageUploadResult {

    @SerializedName("key")
    private String imageId;

    @SerializedName("error")
    private String error;

    @SerializedName("ratio")
    private double ratio = 1;

    public String getImageId() {
        return imageId;
    }

    public boolean success() {
        return imageId != null;
    }

    public String getError() {
        return this.error;
    }

    public double getRatio() {
        return ratio;
    }

}
