/*
 * Saves messages that arrive as events inside one transaction. The message rows go through
 * persistChanges first. Then each message's latest reaction event is applied to the reaction
 * table, and its flag row is written. Reactions change one row at a time from the event rather
 * than being replaced as a set, and an existing flag row keeps its locally stored flag.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto;
import com.syvavia.ekosdk.internal.api.dto.EkoReactorDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao;
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;

import java.util.List;

class EkoMessageListEventPersister extends EkoObjectPersister {

    static void persist(List<EkoMessageDto> dtoList) {
        final UserDatabase db = UserDatabase.get();
        db.runInTransaction(() -> {
            // Save object data to disk
            persistChanges(dtoList, EkoMessageMapper.MAPPER, db.messageDao());
            final EkoMessageFlagDao messageFlagDao = db.messageFlagDao();
            final EkoReactionDao reactionDao = db.reactionDao();
            // Runs after persistChanges within the same transaction, so the reaction and flag rows
            // are written alongside their messages.
            for (EkoMessageDto dto : dtoList) {
                final EkoMessageDto.LatestReaction latestReaction = dto.getLatestReaction();
                if (latestReaction != null) {
                    // An add event inserts one reaction keyed by message id, type MESSAGE, user
                    // and reaction name. A remove event deletes the row with that same key. Any
                    // other event name changes nothing in the reaction table.
                    switch (latestReaction.getEventName()) {
                        case "add":
                            reactionDao.insert(EkoReactionEntity.create(latestReaction.getReactionId(),
                                    ReactionReferenceType.MESSAGE,
                                    dto.getMessageId(),
                                    latestReaction.getReactionName(),
                                    latestReaction.getUserId(),
                                    latestReaction.getUserDisplayName(),
                                    latestReaction.getCreatedAt(),
                                    latestReaction.getUpdatedAt()));
                            break;
                        case "remove":
                            reactionDao.deleteByPrimaryKey(dto.getMessageId(),
                                    ReactionReferenceType.MESSAGE.getValue(),
                                    latestReaction.getUserId(),
                                    latestReaction.getReactionName());
                            break;
                    }
                }


                // Save object flag to disk
                EkoMessageFlag messageFlagFromNetwork = new EkoMessageFlag();
                messageFlagFromNetwork.setMessageId(dto.getMessageId());
                messageFlagFromNetwork.setFlag(dto.getFlag());

                // When a flag row already exists, its localFlag is carried into the new row, so
                // the update replaces only the network flag.
                final EkoMessageFlag fromDisk = messageFlagDao.getByIdNow(dto.getMessageId());
                if (fromDisk != null) {
                    messageFlagFromNetwork.setLocalFlag(fromDisk.getLocalFlag());
                    messageFlagDao.update(messageFlagFromNetwork);
                } else {
                    // With no stored row, the flag is inserted with localFlag left at the value a
                    // new EkoMessageFlag starts with.
                    messageFlagDao.insert(messageFlagFromNetwork);
                }
            }
        });
    }

}
