/*
 * Converts a community DTO into an entity, or into null when the community id is null or empty,
 * and picks between stored and incoming entities by updatedAt. Missing tags and category ids
 * become empty containers, a missing path is left unset, and a missing joined value becomes true.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.syvavia.ekosdk.EkoCategoryIds;
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;

public interface EkoCommunityMapper extends EkoObjectMapper<EkoCommunityDto, CommunityEntity> {

    EkoCommunityMapper MAPPER = (p ->  {
        // A DTO without a usable id yields no entity, so callers of this mapper must handle a null
        // return.
        if (p.getCommunityId() != null && !p.getCommunityId().isEmpty()) {
            CommunityEntity communityEntity = new CommunityEntity();
            communityEntity.setCommunityId(p.getCommunityId());
            communityEntity.setChannelId(p.getChannelId());
            communityEntity.setUserId(p.getUserId());
            communityEntity.setDisplayName(p.getDisplayName());
            communityEntity.setDescription(p.getDescription());
            communityEntity.setAvatarFileId(p.getAvatarFileId());
            communityEntity.setOfficial(p.isOfficial());
            communityEntity.setPublic(p.isPublic());
            communityEntity.setOnlyAdminCanPost(p.getOnlyAdminCanPost());
            // Null tags become a new empty AmityTags, so this path never stores null tags.
            communityEntity.setTags(p.getTags() != null ? p.getTags() : new AmityTags());
            communityEntity.setMetadata(p.getMetadata());
            communityEntity.setPostsCount(p.getPostsCount());
            communityEntity.setMembersCount(p.getMembersCount());
            communityEntity.setDeleted(p.isDeleted());
            // Category ids get the same default: a new EkoCategoryIds when the DTO sends none.
            communityEntity.setCategoryIds(p.getCategoryIds() != null ? p.getCategoryIds() : new EkoCategoryIds());
            communityEntity.setNeedApprovalOnPostCreation(p.getNeedApprovalOnPostCreation());
            communityEntity.setEditedAt(p.getEditedAt());
            communityEntity.setCreatedAt(p.getCreatedAt());
            communityEntity.setUpdatedAt(p.getUpdatedAt());
            // Path is set only when present; otherwise the entity keeps its default.
            if(p.getPath() != null) {
                communityEntity.setPath(p.getPath());
            }
            // A DTO with no joined value counts as joined: isJoined() returning null gives true.
            if (p.isJoined() != null){
                communityEntity.setJoined(p.isJoined());
            }else {
                communityEntity.setJoined(true);
            }
            return communityEntity;
        } else {
            return null;
        }
    });

    default CommunityEntity update(CommunityEntity existingEntity, CommunityEntity newEntity) {
        // Equal timestamps favor the new entity; the existing one is kept only when the incoming
        // entity is strictly older.
        if (newEntity.getUpdatedAt().isAfter(existingEntity.getUpdatedAt()) || newEntity.getUpdatedAt().isEqual(existingEntity.getUpdatedAt())) {
            return newEntity;
        } else {
            return existingEntity;
        }
    }
}
