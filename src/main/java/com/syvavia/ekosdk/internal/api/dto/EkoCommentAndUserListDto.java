/*
 * Holds a comment query reply as Gson reads it. Top-level comments and child comments come in
 * separate lists, so a caller that stores only getComments loses the children.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;
import com.syvavia.ekosdk.internal.data.model.EkoCommentQueryToken;

import java.util.Collections;
import java.util.List;

/**
 * A comment query's result: the comments, their replies, the users and files they refer to, and
 * the page tokens.
 */
public class EkoCommentAndUserListDto {

    @SerializedName("comments")
    private List<EkoCommentDto> comments = Collections.emptyList();

    /**
     * Each child comment is a full EkoCommentDto, not an id.
     */
    @SerializedName("commentChildren")
    private List<EkoCommentDto> commentChildren = Collections.emptyList();

    @SerializedName("users")
    private List<EkoUserDto> users = Collections.emptyList();

    @SerializedName("files")
    private List<EkoFileDto> files = Collections.emptyList();

    /**
     * Unlike the lists, this field has no default, so getToken returns null when the reply has no
     * paging key.
     */
    @SerializedName("paging")
    private EkoCommentQueryToken token;

    public List<EkoCommentDto> getComments() { return comments; }

    public List<EkoCommentDto> getCommentChildren() { return commentChildren; }

    public List<EkoUserDto> getUsers() { return users; }

    public List<EkoFileDto> getFiles() { return files; }

    public EkoCommentQueryToken getToken() { return token; }
}
