/*
 * Holds a post as Gson reads it from the server's JSON. Child posts appear here only as ids in
 * children, and the full child posts come in the postChildren list of EkoPostQueryDto. Fields
 * whose keys are absent keep their defaults: null for objects and lists, 0 for counts, and false
 * for deleted.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.syvavia.ekosdk.EkoFlag;
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap;

import org.joda.time.DateTime;

import java.util.List;

/**
 * A post as the server sends it: who posted it where, its data, counts, and the current user's
 * reactions and flag.
 */
public class EkoPostDto extends EkoObjectDto {

    @SerializedName("postId")
    private String postId;

    @SerializedName("path")
    private String path;

    /**
     * Null when the JSON has no parentPostId.
     */
    @SerializedName("parentPostId")
    private String parentPostId;

    @SerializedName("postedUserId")
    private String postedUserId;

    /**
     * Null unless the server sends a sharing user.
     */
    @SerializedName("sharedUserId")
    private String sharedUserId;

    @SerializedName("sharedCount")
    private int sharedCount;

    /**
     * Read together with targetId to name where the post was made; both stay as raw strings.
     */
    @SerializedName("targetType")
    private String targetType;

    @SerializedName("targetId")
    private String targetId;

    /**
     * Says which kind of content data holds, and is kept as the server's string.
     */
    @SerializedName("dataType")
    private String dataType;

    @SerializedName("data")
    private JsonObject data;

    @SerializedName("metadata")
    private JsonObject metadata;

    /**
     * Holds ids only; the posts themselves are in EkoPostQueryDto.postChildren, matched by postId.
     */
    @SerializedName("children")
    private List<String> children;

    /**
     * Null, not an empty map, when reactions is absent.
     */
    @SerializedName("reactions")
    private AmityReactionMap reactions;

    @SerializedName("reactionsCount")
    private int reactionCount;

    /**
     * A missing key gives 0.
     */
    @SerializedName("commentsCount")
    private int commentsCount;

    @SerializedName("flagCount")
    private int flagCount;

    /**
     * Null rather than empty when the key is missing.
     */
    @SerializedName("myReactions")
    private List<String> myReactions;

    /**
     * The JSON key hashFlag is read into EkoFlag.
     */
    @SerializedName("hashFlag")
    private EkoFlag flag;

    /**
     * Null when never edited.
     */
    @SerializedName("editedAt")
    private DateTime editedAt;

    @SerializedName("isDeleted")
    private boolean deleted;

    @SerializedName("feedType")
    private String feedType;

    @SerializedName("mentionees")
    private List<EkoMentioneesDto> mentionees;

    public String getPostId() { return postId; }

    public String getPath() { return path; }

    public String getParentPostId() { return parentPostId; }

    public String getPostedUserId() { return postedUserId; }

    public String getSharedUserId() { return sharedUserId; }

    public int getSharedCount() { return sharedCount; }

    public String getTargetType() { return targetType; }

    public String getTargetId() { return targetId; }

    public String getDataType() { return dataType; }

    public JsonObject getData() { return data; }

    public JsonObject getMetadata() { return metadata; }

    public List<String> getChildren() { return children; }

    public AmityReactionMap getReactions() { return reactions; }

    public int getReactionCount() { return reactionCount; }

    public int getCommentsCount() { return commentsCount; }

    public int getFlagCount() { return flagCount; }

    public List<String> getMyReactions() { return myReactions; }

    public EkoFlag getFlag() { return flag; }

    public DateTime getEditedAt() { return editedAt; }

    /**
     * The getter is getDeleted, not isDeleted.
     */
    public boolean getDeleted() { return deleted; }

    public String getFeedType() { return feedType; }

    public List<EkoMentioneesDto> getMentionees() { return mentionees; }
}
