/*
 * Persists a community list response through separate persisters in a fixed order: files,
 * categories, users, community memberships, the communities twice (my-membership persister, then
 * community persister), then feeds; returns null.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.CommunityListDto;

public interface EkoCommunityListMapper extends EkoObjectMapper<CommunityListDto, Void> {
  EkoCommunityListMapper MAPPER = dto -> {
    EkoFileListPersister.persist(dto.getFiles());
    EkoCommunityCategoryListPersister.persist(dto.getCategories());
    EkoUserListPersister.persist(dto.getUsers());
    EkoCommunityMembershipListPersister.persist(dto.getCommunityUsers());
    EkoMyCommunityMembershipPersister.persist(dto.getCommunities());
    EkoCommunityListPersister.persist(dto.getCommunities());
    EkoFeedListPersister.persist(dto.getFeeds());
    return null;
  };
}
