/*
 * Converts an API post DTO into a PostEntity for local storage, and picks which of two versions of
 * a post to keep. MAPPER copies the fields one to one, except for the reactions and mentionees
 * handling below. The update method compares updatedAt timestamps.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.PostEntity;
import com.syvavia.ekosdk.internal.api.dto.EkoPostDto;
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap;

public interface EkoPostMapper extends EkoObjectMapper<EkoPostDto, PostEntity> {

  EkoPostMapper MAPPER = ekoPostDto -> {
    PostEntity postEntity = new PostEntity();
    postEntity.setPostId(ekoPostDto.getPostId());
    postEntity.setPath(ekoPostDto.getPath());
    postEntity.setTargetType(ekoPostDto.getTargetType());
    postEntity.setTargetId(ekoPostDto.getTargetId());
    postEntity.setParentPostId(ekoPostDto.getParentPostId());
    postEntity.setPostedUserId(ekoPostDto.getPostedUserId());
    postEntity.setSharedUserId(ekoPostDto.getSharedUserId());
    postEntity.setPostDataType(ekoPostDto.getDataType());
    postEntity.setData(ekoPostDto.getData());
    postEntity.setMetadata(ekoPostDto.getMetadata());
    postEntity.setSharedCount(ekoPostDto.getSharedCount());
    // A missing reactions map becomes an empty AmityReactionMap, so this setter never receives
    // null.
    postEntity.setReactions(ekoPostDto.getReactions() == null ? new AmityReactionMap() : ekoPostDto.getReactions());
    postEntity.setReactionCount(ekoPostDto.getReactionCount());
    postEntity.setFlagCount(ekoPostDto.getFlagCount());
    postEntity.setCommentCount(ekoPostDto.getCommentsCount());
    postEntity.setChildPostIds(ekoPostDto.getChildren());
    postEntity.setDeleted(ekoPostDto.getDeleted());
    postEntity.setFeedType(ekoPostDto.getFeedType());
    postEntity.setEditedAt(ekoPostDto.getEditedAt());
    postEntity.setCreatedAt(ekoPostDto.getCreatedAt());
    postEntity.setUpdatedAt(ekoPostDto.getUpdatedAt());
    // Mentionees are set only when the server sends them; a null leaves the fresh entity's own
    // value.
    if(ekoPostDto.getMentionees()!=null){
      postEntity.setMentionees(ekoPostDto.getMentionees());
    }
    return postEntity;
  };

  /**
   * Keeps the stored entity when its updatedAt is equal to or later than the incoming one; only a
   * strictly newer incoming entity wins. For example, stored 10:00 and incoming 10:00 returns the
   * stored entity, while incoming 10:01 returns the incoming one. The stored updatedAt is
   * dereferenced, so it must not be null.
   */
  default PostEntity update(PostEntity entityToSave, PostEntity persistentEntity) {
    if (persistentEntity.getUpdatedAt().isAfter(entityToSave.getUpdatedAt()) ||
        persistentEntity.getUpdatedAt().isEqual(entityToSave.getUpdatedAt())) {
      return persistentEntity;
    } else {
      return entityToSave;
    }
  }
}
