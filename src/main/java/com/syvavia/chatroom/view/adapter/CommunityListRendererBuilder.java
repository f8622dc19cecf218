/*
 * Builds community list rows: the footer sentinel gets the footer renderer, and every other group
 * gets CommunityListRenderer.
 */
package com.syvavia.chatroom.view.adapter;

import com.syvavia.Models.GroupDB;

public class CommunityListRendererBuilder extends ChatListRendererBuilder {
    public CommunityListRendererBuilder() {
        super(new CommunityListRenderer());
    }

    @Override
    protected Class getPrototypeClass(GroupDB content) {
        if (isFooter(content)) {
            return getFooterClass();
        }
        return CommunityListRenderer.class;
    }
}
