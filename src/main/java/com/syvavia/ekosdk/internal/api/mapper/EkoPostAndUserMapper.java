package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto;

/**
 * Stores everything a post result carries: files and users first, then communities with their
 * categories, members and feeds, then comments, child posts and the posts. Returns nothing.
 */
public interface EkoPostAndUserMapper extends EkoObjectMapper<EkoPostQueryDto, Void> {

  EkoPostAndUserMapper MAPPER = dto -> {
    EkoFileListPersister.persist(dto.getFiles());
    EkoUserListPersister.persist(dto.getUsers());
    EkoCommunityCategoryListPersister.persist(dto.getCategories());
    EkoCommunityListPersister.persist(dto.getCommunities());
    EkoCommunityMembershipListPersister.persist(dto.getCommunityUsers());
    EkoFeedListPersister.persist(dto.getFeeds());
    EkoCommentListPersister.persist(dto.getComments());
    EkoPostListPersister.persist(dto.getPostChildren());
    EkoPostListPersister.persist(dto.getPosts());
    return null;
  };
}
