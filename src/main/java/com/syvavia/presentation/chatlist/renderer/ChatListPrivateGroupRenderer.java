package com.syvavia.presentation.chatlist.renderer;

import com.syvavia.recents.renderer.PrivateGroupRenderer;

/**
 * The chat list's private group row: the recents list's PrivateGroupRenderer on the same home_group
 * layout, whose views ChatListPrivateGroupRenderer_ViewBinding binds.
 */
public class ChatListPrivateGroupRenderer extends PrivateGroupRenderer {
}
