/*
 * Carries an update-check answer that Gson fills from the JSON keys available, required, link and
 * message; NO_UPDATE is a shared instance with all flags false and no link.
 */
package com.syvavia.feature.authorized.forceupdate;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ForceUpdateResult {
    public static final ForceUpdateResult NO_UPDATE = new ForceUpdateResult(false);
    @SerializedName("available")
    boolean available;
    @SerializedName("required")
    boolean required;
    @SerializedName("link")
    String link;
    @SerializedName("message")
    String message;

    public ForceUpdateResult() {

    }

    protected ForceUpdateResult(boolean required) {
        this.required = required;
    }


    public boolean isAvailable() {
        return available;
    }

    public boolean isRequired() {
        return required;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    /**
     * True only for a required update whose link is null or empty; a result with required false is
     * never invalid, whatever its link.
     */
    public boolean isInvalid() {
        return isRequired() && TextUtils.isEmpty(getLink());
    }
}
