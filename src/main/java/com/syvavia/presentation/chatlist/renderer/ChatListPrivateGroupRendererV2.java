package com.syvavia.presentation.chatlist.renderer;

/**
 * The private group row that the chat list's builder uses. It has no binding class of its own, so
 * ButterKnife binds it with ChatListPrivateGroupRenderer_ViewBinding.
 */
public class ChatListPrivateGroupRendererV2 extends ChatListPrivateGroupRenderer {
}
