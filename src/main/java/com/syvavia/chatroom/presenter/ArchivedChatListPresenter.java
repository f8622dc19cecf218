/*
 * Reuses the chat list paging and footer handling for archived chats, replacing only the server
 * request with the archived query and the local filter with one for archived groups.
 */
package com.syvavia.chatroom.presenter;

import com.syvavia.chatroom.model.ChatListData;
import com.syvavia.chatroom.view.ChatListView;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Completable;

public class ArchivedChatListPresenter extends ChatListPresenter {

    public ArchivedChatListPresenter(ChatListView view, LifecycleProvider<ViewEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
    }

    @Override
    protected Completable load(int skip, int limit) {
        return ChatListData.queryArchived(getTypes(), skip, limit, getView().getSortBy());
    }

    @Override
    protected GroupDBGetter getGroupQuery(String[] types) {
        return GroupDBGetter.with()
                ._idNotEqualTo(getView().getExcludedGroupId())
                .typeIn(types)
                .isArchivedEqualTo(true)
                .isPartOfGroupEqualTo(true)
                .deletedEqualTo(false)
                .userCountGreaterThan(getView().getMinUserCount())
                .groupUserCountGreaterThan(getView().getMinGroupUserCount())
                .acceptEmpty();
    }

}
