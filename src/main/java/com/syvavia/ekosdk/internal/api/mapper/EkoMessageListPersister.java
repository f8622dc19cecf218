/*
 * Saves a page of messages in one transaction. The message rows go through persistChanges first.
 * Then, for each message, the current user's reactions are replaced with the names listed in
 * myReactions, and the flag row is written while keeping the locally stored flag.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao;
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;
import com.google.common.collect.FluentIterable;

import java.util.Collections;
import java.util.List;

class EkoMessageListPersister extends EkoObjectPersister {

    static void persist(final List<EkoMessageDto> dtoList) {
        final UserDatabase db = UserDatabase.get();
        db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                // Save object data to disk
                persistChanges(dtoList, EkoMessageMapper.MAPPER, db.messageDao());

                final EkoMessageFlagDao messageFlagDao = db.messageFlagDao();
                final EkoReactionDao reactionDao = db.reactionDao();
                for (EkoMessageDto dto : dtoList) {
                    // Save my reaction to db
                    reactionDao.deleteByReferenceIdAndUserId(dto.getMessageId(), ReactionReferenceType.MESSAGE.getValue(), AmityCoreClient.INSTANCE.getUserId());
                    // A null myReactions counts as empty, which leaves the user with no stored
                    // reactions on this message.
                    reactionDao.insert(FluentIterable.from(dto.getMyReactions() == null ? Collections.<String>emptyList() : dto.getMyReactions())
                            .transform(reactionName -> EkoReactionEntity.createMyReaction(ReactionReferenceType.MESSAGE, dto.getMessageId(), reactionName))
                            .toList());

                    // Save object flag to disk
                    EkoMessageFlag messageFlagFromNetwork = new EkoMessageFlag();
                    messageFlagFromNetwork.setMessageId(dto.getMessageId());
                    messageFlagFromNetwork.setFlag(dto.getFlag());

                    // An existing flag row keeps its localFlag; only the network flag is replaced.
                    final EkoMessageFlag fromDisk = messageFlagDao.getByIdNow(dto.getMessageId());
                    if (fromDisk != null) {
                        messageFlagFromNetwork.setLocalFlag(fromDisk.getLocalFlag());
                        messageFlagDao.update(messageFlagFromNetwork);
                    } else {
                        messageFlagDao.insert(messageFlagFromNetwork);
                    }
                }
            }
        });
    }

}
