package com.syvavia.recents.renderer;

import com.syvavia.presentation.chatlist.renderer.ChatListPublicGroupRenderer;

/**
 * The recents list's row of a public (announcement) group, as the older list builders
 * (chatroom's ChatListRendererBuilder) and the archived row name it: the chat list's public group
 * row, whose binding it takes.
 */
public class PublicGroupRenderer extends ChatListPublicGroupRenderer {
}
