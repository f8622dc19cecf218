/*
 * Gson-mapped community category: id, name, avatar file id, metadata and a deletion flag, plus
 * inherited timestamps.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class EkoCommunityCategoryDto extends EkoObjectDto {

    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("name")
    private String name;

    @SerializedName("avatarFileId")
    private String avatarFileId;

    /**
     * Declared as JsonObject rather than JsonElement, so there is no getter-side shape check like
     * EkoUserDto's.
     */
    @SerializedName("metadata")
    private JsonObject metadata;

    /**
     * Boxed, so null when the key is absent.
     */
    @SerializedName("isDeleted")
    private Boolean isDeleted;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getAvatarFileId() {
        return avatarFileId;
    }

    public JsonObject getMetadata() {
        return metadata;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }
}
