/*
 * Entry points for loading chat lists; both delegate to the shared legacy use case and differ only
 * in the final archived flag, false for active chats and true for archived ones.
 */
package com.syvavia.chatroom.model;

import com.syvavia.chatroom.usecase.ChatListLegacyUC;

import io.reactivex.Completable;

public class ChatListData {

    public static Completable query(
            String[] types,
            long skip,
            long limit,
            SortBy sortBy) {
        return ChatListLegacyUC.INSTANCE.execute(types, skip, limit, sortBy, false);
    }

    public static Completable queryArchived(
            String[] types,
            long skip,
            long limit,
            SortBy sortBy) {
        return ChatListLegacyUC.INSTANCE.execute(types, skip, limit, sortBy, true);
    }

}
