/*
 * Writes a batch of post DTOs into the local user database inside one runInTransaction call. The
 * posts go to persistChanges with the post mapper and post DAO first. Then, for each post, the
 * current user's own reactions are replaced when the DTO carries them. A post flag row is also
 * written, taking the server flag while keeping any local flag already stored.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType;
import com.syvavia.ekosdk.internal.api.dto.EkoPostDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao;
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;
import com.google.common.collect.FluentIterable;

import java.util.List;

class EkoPostListPersister extends EkoObjectPersister {

  static void persist(List<EkoPostDto> postDtoList) {
    UserDatabase userDatabase = UserDatabase.get();
    userDatabase.runInTransaction(() -> {
      persistChanges(postDtoList, EkoPostMapper.MAPPER, userDatabase.postDao());
      for (EkoPostDto postDto : postDtoList) {
        // A null reactions list leaves the stored reactions alone. An empty list still deletes
        // this user's reactions on the post and inserts none.
        if (postDto.getMyReactions() != null) {
          EkoReactionDao reactionDao = userDatabase.reactionDao();
          reactionDao.deleteByReferenceIdAndUserId(postDto.getPostId(), ReactionReferenceType.POST.getValue(), AmityCoreClient.INSTANCE.getUserId());
          List<EkoReactionEntity> entities = FluentIterable.from(postDto.getMyReactions())
              .transform(reactionName -> EkoReactionEntity.createMyReaction(ReactionReferenceType.POST, postDto.getPostId(), reactionName))
              .toList();
          reactionDao.insert(entities);
        }

        EkoPostFlagDao postFlagDao = userDatabase.postFlagDao();
        EkoPostFlag postFlag = new EkoPostFlag();
        postFlag.setPostId(postDto.getPostId());
        postFlag.setFlag(postDto.getFlag());
        // Only the server flag comes from the DTO. An existing row's local flag is copied across
        // before update so it is not lost; with no row, a fresh one is inserted.
        EkoPostFlag existingFlag = postFlagDao.getByIdNow(postDto.getPostId());
        if (existingFlag != null) {
          postFlag.setLocalFlag(existingFlag.getLocalFlag());
          postFlagDao.update(postFlag);
        } else {
          postFlagDao.insert(postFlag);
        }
      }
    });
  }
}
