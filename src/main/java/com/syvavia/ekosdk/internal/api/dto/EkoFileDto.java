/*
 * Gson-mapped file record: id, URL, type string and attributes, plus inherited timestamps.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class EkoFileDto extends EkoObjectDto{

    @SerializedName("fileId")
    private String fileId;

    @SerializedName("fileUrl")
    private String fileUrl;

    @SerializedName("type")
    private String type;

    /**
     * Kept as a raw JsonObject; no typed fields are parsed from it here.
     */
    @SerializedName("attributes")
    private JsonObject attributes;

    public String getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getType() {
        return type;
    }

    public JsonObject getAttributes() {
        return attributes;
    }
}
