/*
 * Builds a comment entity from a comment DTO, and picks between an existing and a new comment
 * entity by updatedAt.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto;
import com.syvavia.ekosdk.internal.entity.CommentEntity;

public interface EkoCommentMapper extends EkoObjectMapper<EkoCommentDto, CommentEntity> {

  /**
   * Returns a new entity on each call and never reads the database.
   */
  EkoCommentMapper MAPPER = (p) -> {
    CommentEntity comment = new CommentEntity();
    comment.setCommentId(p.getCommentId());
    comment.setPath(p.getPath());
    comment.setReferenceType(p.getReferenceType());
    comment.setReferenceId(p.getReferenceId());
    comment.setUserId(p.getUserId());
    comment.setParentId(p.getParentId());
    comment.setRootId(p.getRootId());
    comment.setDataType(p.getDataType());
    comment.setData(p.getData());
    comment.setMetadata(p.getMetaData());
    comment.setChildrenNumber(p.getChildrenNumber());
    comment.setFlagCount(p.getFlagCount());
    comment.setReactionCount(p.getReactionCount());
    comment.setReactions(p.getReactions());
    comment.setDeleted(p.getDeleted());
    comment.setEditedAt(p.getEditedAt());
    comment.setCreatedAt(p.getCreatedAt());
    comment.setUpdatedAt(p.getUpdatedAt());
    // Mentionees are set only when the DTO has them; otherwise the entity keeps its own default.
    if (p.getMentionees() != null) {
      comment.setMentionees(p.getMentionees());
    }
    return comment;
  };

  default CommentEntity update(CommentEntity existingEntity, CommentEntity newEntity) {
    // Ties go to the new entity: if both carry the same updatedAt, newEntity is returned. The
    // existing entity is kept only when the new one is strictly older.
    if (newEntity.getUpdatedAt().isAfter(existingEntity.getUpdatedAt()) || newEntity.getUpdatedAt().isEqual(existingEntity.getUpdatedAt())) {
      return newEntity;
    } else {
      return existingEntity;
    }
  }
}
