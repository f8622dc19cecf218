/*
 * Picks archived-style renderers for chat list rows. The constructor registers archived private
 * and public group prototypes, and the parent appends the footer. getPrototypeClass then maps each
 * row to one of those classes.
 */
package com.syvavia.chatroom.view.adapter;

import androidx.fragment.app.FragmentManager;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.recents.renderer.ArchivedPrivateGroupRenderer;
import com.syvavia.recents.renderer.ArchivedPublicGroupRenderer;

public class ArchivedChatRendererBuilder extends ChatListRendererBuilder {

    public ArchivedChatRendererBuilder(FragmentManager fragmentManager) {
        super(new ArchivedPrivateGroupRenderer(fragmentManager), new ArchivedPublicGroupRenderer(fragmentManager));
    }

    @Override
    protected Class getPrototypeClass(GroupDB content) {
        if (isFooter(content)) {
            return getFooterClass();
        }
        // Only the announcement type gets the public renderer; any other type falls to the private
        // one.
        GroupType type = GroupType.fromApiString(content.getType());
        return GroupType.ANNOUNCEMENT.equals(type) ?
                ArchivedPublicGroupRenderer.class : ArchivedPrivateGroupRenderer.class;
    }
}
