/*
 * Group renderer builder reused for chat rooms, with nothing overridden.
 */
package com.syvavia.chatroom.view.adapter;

import com.syvavia.recents.renderer.builder.GroupRendererBuilder;

public class ChatRendererBuilder extends GroupRendererBuilder {

}
