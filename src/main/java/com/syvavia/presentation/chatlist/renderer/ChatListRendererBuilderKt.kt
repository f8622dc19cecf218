/*
 * Factories for the private chat and banner renderer prototypes. They compile into the
 * ChatListRendererBuilderKt class, so Java can call them as static methods.
 */
@file:JvmName("ChatListRendererBuilderKt")

package com.syvavia.presentation.chatlist.renderer

import com.syvavia.presentation.chatlist.ChatListItem
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerRendererV2
import com.pedrogomez.renderers.Renderer

fun getChatListBanner(): Renderer<out ChatListBannerData> {

    return ChatListBannerRendererV2()

}

fun getPrivateChatRenderer(): Renderer<out ChatListItem> {
    return ChatListPrivateGroupRendererV2()
}
