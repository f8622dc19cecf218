/*
 * Maps a list of feed DTOs to FeedEntity objects and writes the new and changed ones through the
 * feed DAO inside one database transaction.
 */
package com.syvavia.ekosdk.internal.api.mapper;

import com.syvavia.ekosdk.internal.api.dto.EkoFeedDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;

import java.util.List;

class EkoFeedListPersister extends EkoObjectPersister {

    static void persist(final List<EkoFeedDto> feedDtoList) {
        final UserDatabase db = UserDatabase.get();
        db.runInTransaction(() -> persistChanges(feedDtoList, EkoFeedMapper.MAPPER, db.feedDao()));
    }

}
