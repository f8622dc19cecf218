/*
 * Holds a post reply as Gson reads it. The related objects come in flat side lists that callers
 * join to the posts by id, for example children ids to postChildren. Every list defaults to empty
 * and paging to an empty EkoPagingDto, while reactor has no default.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * A post query's result, or a post event's payload: the posts with their child posts, and the
 * users, files, comments, communities, their members, categories and feeds they refer to, the page
 * tokens, and for a reaction event who reacted.
 */
public class EkoPostQueryDto {

    @SerializedName("posts")
    private List<EkoPostDto> posts = Collections.emptyList();

    /**
     * Resolves the ids in EkoPostDto.children within this same reply.
     */
    @SerializedName("postChildren")
    private List<EkoPostDto> postChildren = Collections.emptyList();

    @SerializedName("comments")
    private List<EkoCommentDto> comments = Collections.emptyList();

    @SerializedName("users")
    private List<EkoUserDto> users = Collections.emptyList();

    @SerializedName("files")
    private List<EkoFileDto> files = Collections.emptyList();

    @SerializedName("communities")
    private List<EkoCommunityDto> communities = Collections.emptyList();

    /**
     * The server's key is communityUsers, holding membership DTOs.
     */
    @SerializedName("communityUsers")
    private List<EkoCommunityMembershipDto> communityUsers = Collections.emptyList();

    @SerializedName("categories")
    private List<EkoCommunityCategoryDto> categories = Collections.emptyList();

    @SerializedName("feeds")
    private List<EkoFeedDto> feeds = Collections.emptyList();

    /**
     * Never null when the paging key is absent; next and previous are then both null, which reads
     * as no further page.
     */
    @SerializedName("paging")
    private EkoPagingDto paging = new EkoPagingDto();

    /**
     * Null whenever the reply has no reactor key, since it has no default.
     */
    @SerializedName("reactor")
    private EkoReactorDto reactor;

    public List<EkoPostDto> getPosts() { return posts; }

    public List<EkoPostDto> getPostChildren() { return postChildren; }

    public List<EkoCommentDto> getComments() { return comments; }

    public List<EkoUserDto> getUsers() { return users; }

    public List<EkoFileDto> getFiles() { return files; }

    public List<EkoCommunityDto> getCommunities() { return communities; }

    public List<EkoCommunityMembershipDto> getCommunityUsers() { return communityUsers; }

    public List<EkoCommunityCategoryDto> getCategories() { return categories; }

    public List<EkoFeedDto> getFeeds() { return feeds; }

    public EkoPagingDto getPaging() { return paging; }

    public EkoReactorDto getReactor() { return reactor; }
}
