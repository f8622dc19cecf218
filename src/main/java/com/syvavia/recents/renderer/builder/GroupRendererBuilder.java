package com.syvavia.recents.renderer.builder;

import com.syvavia.chatroom.view.adapter.ChatListRendererBuilder;
import com.syvavia.recents.renderer.PrivateGroupRenderer;
import com.syvavia.recents.renderer.PublicGroupRenderer;

/**
 * Builds the rows of the recents lists (AllList, HubList, WorkspaceList through
 * ChatRendererBuilder): a public row for an announcement group, a private row for any other, and
 * the list's footer (ChatListRendererBuilder picks among them).
 */
public class GroupRendererBuilder extends ChatListRendererBuilder {

    public GroupRendererBuilder() {
        super(new PrivateGroupRenderer(), new PublicGroupRenderer());
    }
}
