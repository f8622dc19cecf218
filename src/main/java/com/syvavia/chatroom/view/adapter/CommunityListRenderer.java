/*
 * Private group row renderer for community lists. It hides the notification icon and the group
 * icon entirely and makes the engagement area invisible while keeping its space.
 */
package com.syvavia.chatroom.view.adapter;

import android.view.View;

import com.syvavia.Models.GroupDB;
import com.syvavia.recents.renderer.PrivateGroupRenderer;

public class CommunityListRenderer extends PrivateGroupRenderer {

    @Override
    protected void renderNotificationIcon(GroupDB group) {
        notificationIcon.setVisibility(View.GONE);
    }

    @Override
    protected void renderGroupIcon(GroupDB group) {
        groupIcon.setVisibility(View.GONE);
    }

    @Override
    protected void renderEngagement(GroupDB group) {
        engagementContainer.setVisibility(View.INVISIBLE);
    }
}
