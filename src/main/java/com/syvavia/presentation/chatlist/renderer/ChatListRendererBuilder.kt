/*
 * Chooses the renderer that draws each chat list row. The builder holds one prototype of every
 * renderer. getPrototypeClass maps a row to a renderer class by the row's runtime type, and group
 * rows are split further by their group type. Every class this method returns must have an
 * instance in the prototype list.
 */
package com.syvavia.presentation.chatlist.renderer

import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.presentation.ChatListFooterRenderer
import com.syvavia.presentation.chatlist.ChatListFooter
import com.syvavia.presentation.chatlist.ChatListFormInfo
import com.syvavia.presentation.chatlist.ChatListItem
import com.syvavia.presentation.chatlist.ChatListOnlineUserCountInfo
import com.syvavia.presentation.chatlist.ChatListTaskInfo
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerRendererV2
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder

/**
 * Subclasses can pass a different prototype list. The private chat and banner prototypes come from
 * the top-level factory functions.
 */
open class ChatListRendererBuilder(val list: MutableList<Renderer<out ChatListItem>> =
                                       mutableListOf(ChatListFormInfoRenderer(),
                                               ChatListTaskInfoRenderer(),
                                               ChatListFooterRenderer(),
                                               ChatListPublicGroupRenderer(),
                                               getPrivateChatRenderer(),
                                               getChatListBanner(),
                                               ChatListOnlineUserCountInfoRenderer()))
    : RendererBuilder<ChatListItem>(list) {

    override fun getPrototypeClass(content: ChatListItem): Class<out Any> {
        // Any row that matches none of the listed types is cast to GroupDB, so a row of any other
        // type throws ClassCastException.
        return when (content) {
            is ChatListFooter -> ChatListFooterRenderer::class.java
            is ChatListFormInfo -> ChatListFormInfoRenderer::class.java
            is ChatListTaskInfo -> ChatListTaskInfoRenderer::class.java
            is ChatListBannerData -> ChatListBannerRendererV2::class.java
            is ChatListOnlineUserCountInfo -> ChatListOnlineUserCountInfoRenderer::class.java
            else -> getGroupPrototypeClass((content as GroupDB))
        }
    }

    open fun getGroupPrototypeClass(group: GroupDB): Class<out Any> {
        // Only groups whose type string maps to ANNOUNCEMENT use the public group renderer. Every
        // other result goes to the private V2 renderer.
        return if (GroupType.ANNOUNCEMENT == GroupType.fromApiString(group.type)) {
            ChatListPublicGroupRenderer::class.java
        } else {
            ChatListPrivateGroupRendererV2::class.java
        }
    }
}
