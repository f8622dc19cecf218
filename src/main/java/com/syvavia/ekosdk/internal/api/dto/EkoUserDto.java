/*
 * Gson-mapped user record: ids, display name, roles, permissions, avatar references, description,
 * metadata, flag count and flag, and global ban state, plus inherited timestamps.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.syvavia.ekosdk.EkoFlag;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class EkoUserDto extends EkoObjectDto {

    @SerializedName("_id")
    private String mid;

    @SerializedName("path")
    private String path;

    @SerializedName("userId")
    private String userId;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("roles")
    private AmityRoles roles;

    @SerializedName("permissions")
    private AmityPermissions permissions;

    @SerializedName("avatarFileId")
    private String avatarFileId;

    @SerializedName("avatarCustomUrl")
    private String avatarCustomUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("metadata")
    private JsonElement metadata;

    /**
     * Primitive, so a missing count reads as 0.
     */
    @SerializedName("flagCount")
    private int flagCount;

    @SerializedName("hashFlag")
    private EkoFlag flag;

    @SerializedName("isGlobalBan")
    private Boolean isGlobalBan;

    public String getUserId() {
        return userId;
    }

    public String getMid() {
        // Null becomes "", as in getPath; userId and the other strings are returned as mapped and
        // may be null.
        if (mid != null) return mid;
        return "";
    }

    public String getPath() {
        if (path != null) return path;
        return "";
    }

    public String getDisplayName() {
        return displayName;
    }

    public AmityRoles getRoles() {return roles;}

    public AmityPermissions getPermissions() { return permissions; }

    public String getAvatarFileId() {
        return avatarFileId;
    }

    public String getAvatarCustomUrl() {
        return avatarCustomUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getFlagCount(){
        return flagCount;
    }

    public EkoFlag getFlag() {
        return flag;
    }

    public JsonObject getMetadata() {
        // Only a JSON object is returned; an absent, null, array or primitive metadata value
        // yields null.
        return metadata != null && metadata.isJsonObject() ? metadata.getAsJsonObject() : null;
    }

    /**
     * Boxed, so this is null when the key is absent, and unboxing it straight into a boolean would
     * then throw.
     */
    public Boolean isGlobalBan() {
        return isGlobalBan;
    }
}
