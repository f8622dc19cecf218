/*
 * The thread list screen implements this. initTopicList binds the list to a ThreadCollection once,
 * updateTopicListView applies later changes, and the rest control the drawer, the empty state, the
 * general topic's unread count, the settings page and closing the screen.
 */
package com.syvavia.chatv2.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.Models.GroupType;
import com.syvavia.chatv2.collection.ThreadCollection;
import com.syvavia.common.view.BaseView;

public interface ThreadListView extends BaseView {

    void initTopicList(@NonNull ThreadCollection threadDBSRealmResults);
    /**
     * The annotation allows a null diff result, so implementations must handle that case.
     */
    void updateTopicListView(@Nullable DiffUtil.DiffResult diffResult);
    void showDrawer();
    void hideDrawer();
    void navigateSettingsPage(String groupId, GroupType type);
    void showEmptyStage(boolean isEmpty);
    void updateGeneralTopicUnreadCount(int count);
    void terminateView();
}
