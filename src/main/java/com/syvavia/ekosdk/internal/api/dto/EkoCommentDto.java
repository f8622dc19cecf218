/*
 * Gson-mapped comment with its ids, its place in a thread (path, parent, root, children and their
 * count), free-form data and metadata, reactions, flags, mentionees, and edit and deletion state,
 * plus inherited timestamps. Most getters return fields as mapped. getPath substitutes "" for
 * null, and the data getters return only JSON objects.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.syvavia.ekosdk.EkoFlag;
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

public class EkoCommentDto extends EkoObjectDto {

    @SerializedName("_id")
    private String mid;

    @SerializedName("commentId")
    private String commentId;

    @SerializedName("path")
    private String path;

    @SerializedName("referenceType")
    private String referenceType;

    @SerializedName("referenceId")
    private String referenceId;

    @SerializedName("userId")
    private String userId;

    @SerializedName("parentId")
    private String parentId;

    @SerializedName("rootId")
    private String rootId;

    /**
     * Kept as JsonElement so any JSON shape deserializes; getData narrows it.
     */
    @SerializedName("data")
    private JsonElement data;

    @SerializedName("metadata")
    private JsonElement metadata;

    @SerializedName("dataType")
    private String dataType;

    /**
     * Primitive counts read as 0 when their keys are absent.
     */
    @SerializedName("childrenNumber")
    private int childrenNumber;

    @SerializedName("flagCount")
    private int flagCount;

    @SerializedName("reactions")
    private AmityReactionMap reactions;

    /**
     * The key is "reactionsCount" while the field and getter use the singular.
     */
    @SerializedName("reactionsCount")
    private int reactionCount;

    @SerializedName("myReactions")
    private List<String> myReactions;

    /**
     * Boxed, so an absent key stays null and is distinguishable from false.
     */
    @SerializedName("isDeleted")
    private Boolean isDeleted;

    @SerializedName("editedAt")
    private DateTime editedAt;

    @SerializedName("children")
    private List<String> children;

    @SerializedName("hashFlag")
    private EkoFlag flag;

    @SerializedName("mentionees")
    List<EkoMentioneesDto> mentionees;

    public String getCommentId() {
        return commentId;
    }

    public String getMid() {
        return mid;
    }

    public String getPath() {
        // Null becomes "", so callers need no null check, but an empty path and a missing one look
        // the same.
        if (path != null) return path;
        return "";
    }

    public String getReferenceType() {
        return referenceType;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getRootId() {
        return rootId;
    }

    public String getDataType() {
        return dataType;
    }

    public int getChildrenNumber() {
        return childrenNumber;
    }

    public JsonObject getData() {
        // Returns null when data is absent, a JSON null, an array or a primitive. For example,
        // {"text":"hi"} comes back as an object, while ["hi"] comes back as null.
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    public JsonObject getMetaData() {
        return metadata != null && metadata.isJsonObject() ? metadata.getAsJsonObject() : null;
    }

    public int getFlagCount(){
        return flagCount;
    }

    public EkoFlag getFlag() {
        return flag;
    }

    public AmityReactionMap getReactions() {
        return reactions;
    }

    public int getReactionCount() {
        return reactionCount;
    }

    public List<String> getMyReactions() {
        return myReactions;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public DateTime getEditedAt() {
        return editedAt;
    }

    public List<String> getChildren() {
        return children;
    }

    public List<EkoMentioneesDto> getMentionees() {
        return mentionees;
    }
}
