/*
 * Builds notification setting rows. It registers one NotificationSettingListRenderer bound to the
 * given click listener, plus the inherited footer. It maps the footer sentinel to the footer class
 * and every other group to that renderer.
 */
package com.syvavia.chatroom.view.adapter;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.view.NotificationSettingList;

public class NotificationSettingListRendererBuilder extends ChatListRendererBuilder {

    public NotificationSettingListRendererBuilder(NotificationSettingList.OnClickListener onClickListener) {
        super(new NotificationSettingListRenderer(onClickListener));

    }

    @Override
    protected Class getPrototypeClass(GroupDB content) {
        if (isFooter(content)) {
            return getFooterClass();
        }
        return NotificationSettingListRenderer.class;
    }
}
