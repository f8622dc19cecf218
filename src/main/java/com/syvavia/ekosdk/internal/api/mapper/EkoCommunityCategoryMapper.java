/*
 * Copies a community category DTO into a new entity: timestamps, category id, name, avatar file
 * id, metadata and the deleted flag, with no checks or defaults.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.community.category.CommunityCategoryEntity;
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryDto;

public interface EkoCommunityCategoryMapper extends EkoObjectMapper<EkoCommunityCategoryDto, CommunityCategoryEntity> {

  /**
   * Serves as the mapping step for the category list persister.
   */
  EkoCommunityCategoryMapper MAPPER = dto -> {
    CommunityCategoryEntity entity = new CommunityCategoryEntity();
    entity.setCreatedAt(dto.getCreatedAt());
    entity.setUpdatedAt(dto.getUpdatedAt());
    entity.setCategoryId(dto.getCategoryId());
    entity.setName(dto.getName());
    entity.setAvatarFileId(dto.getAvatarFileId());
    entity.setMetadata(dto.getMetadata());
    entity.setDeleted(dto.getDeleted());
    return entity;
  };
}
