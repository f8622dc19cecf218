/*
 * Saves comment DTOs in one transaction: first the comments through the shared change step, then,
 * for each comment, the current user's reactions and its flag row. Reactions are replaced only
 * when the DTO lists them, so a null list leaves stored reactions alone. The flag row takes the
 * server flag from the DTO but keeps the local flag already stored.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType;
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao;
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;
import com.google.common.collect.FluentIterable;

import java.util.List;

class EkoCommentListPersister extends EkoObjectPersister {
    static void persist(List<EkoCommentDto> dtoList) {
        final UserDatabase database = UserDatabase.get();
        database.runInTransaction(() -> {
            persistChanges(dtoList, EkoCommentMapper.MAPPER, database.commentDao());
            EkoCommentFlagDao commentFlagDao = database.commentFlagDao();
            for (EkoCommentDto ekoCommentDto : dtoList) {
                if (ekoCommentDto.getMyReactions() != null) {
                    //To delete all existing user reaction on that comment
                    EkoReactionDao reactionDao = database.reactionDao();
                    // Keyed by comment id, the comment reference type and the signed-in user's id,
                    // so other users' reactions are untouched.
                    reactionDao.deleteByReferenceIdAndUserId(ekoCommentDto.getCommentId(), ReactionReferenceType.COMMENT.getValue(), AmityCoreClient.INSTANCE.getUserId());
                    // An empty list just clears the user's reactions, because nothing is inserted
                    // after the delete.
                    reactionDao.insert(FluentIterable.from(ekoCommentDto.getMyReactions()).transform(
                            myReactionName -> EkoReactionEntity.createMyReaction(ReactionReferenceType.COMMENT, ekoCommentDto.getCommentId(), myReactionName)).toList());
                }

                //To update comment flag
                EkoCommentFlagEntity commentFlagEntity = new EkoCommentFlagEntity();
                commentFlagEntity.setCommentId(ekoCommentDto.getCommentId());
                commentFlagEntity.setFlag(ekoCommentDto.getFlag());
                EkoCommentFlagEntity storedFlag = commentFlagDao.getByIdNow(ekoCommentDto.getCommentId());
                if (storedFlag != null) {
                    // Carries over the stored local flag so the incoming server copy does not wipe
                    // it.
                    commentFlagEntity.setLocalFlag(storedFlag.getLocalFlag());
                    commentFlagDao.update(commentFlagEntity);
                } else {
                    // No stored row, so the new row has no copied local flag.
                    commentFlagDao.insert(commentFlagEntity);
                }
            }
        });
    }
}
