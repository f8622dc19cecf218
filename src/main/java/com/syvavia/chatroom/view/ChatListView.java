/*
 * Contract between a chat list and its presenter. It covers view setup, the filter and sort values
 * the presenter queries (type, sort order, minimum user counts, excluded group), and the change
 * notifications the view applies to its adapter.
 */
package com.syvavia.chatroom.view;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.model.SortBy;
import com.syvavia.chatroom.model.Type;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.syvavia.common.view.BaseView;

import java.util.List;

public interface ChatListView extends BaseView {

    void inflateView();

    void initRecyclerView();

    void initEmptyView(Type chatType);

    Type getType();

    SortBy getSortBy();

    BaseRendererBuilder<GroupDB> getRendererBuilder();

    void setEmptyStateShown(boolean isEmpty);

    /**
     * Takes the full new list; ChatList diffs it against what it currently shows.
     */
    void notifyDataSetChanged(List<GroupDB> groupList);

    /**
     * The range methods use index and count, matching RecyclerView adapter notifications.
     */
    void rangeInserted(int index, int count);

    void rangeRemoved(int index, int count);

    void moved(int fromPosition, int toPosition);

    void rangeChanged(int index, int count, Object payload);

    void setChanged();

    int getMinUserCount();

    String getExcludedGroupId();

    int getMinGroupUserCount();

}
