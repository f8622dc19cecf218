/*
 * Builds renderers for the message-forwarding chat list from direct, group and workspace renderer
 * prototypes passed to ChatListRendererBuilder. Each new view holder whose renderer is a
 * TargetChat gets the shared click listener. getPrototypeClass chooses the renderer class from the
 * group's API type string, after checking for footer rows.
 */
package com.syvavia.chatroom.view.adapter

import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.model.TargetChat
import com.syvavia.messageforwarding.view.renderer.DirectChatRenderer
import com.syvavia.messageforwarding.view.renderer.GroupChatRenderer
import com.syvavia.messageforwarding.view.renderer.WorkspaceChatRenderer
import com.pedrogomez.renderers.RendererViewHolder

class MessageForwardingListRendererBuilder(val listener: OnTargetChatClickListener)
    : ChatListRendererBuilder(
            DirectChatRenderer(),
            GroupChatRenderer(),
            WorkspaceChatRenderer()
    ) {

    /**
     * Renderers that do not implement TargetChat are returned without a click listener.
     */
    override fun buildRendererViewHolder(): RendererViewHolder {
        val viewHolder = super.buildRendererViewHolder()
        val targetChat = viewHolder.renderer
        if (targetChat is TargetChat) {
            targetChat.setOnTargetChatClickListener(listener)
        }
        return viewHolder
    }

    /**
     * Plain and V2 variants share a renderer, and any type outside the listed ones yields null.
     */
    override fun getPrototypeClass(groupDB: GroupDB): Class<*>? {
        if (isFooter(groupDB)) return footerClass
        return when (GroupType.fromApiString(groupDB.type)) {
            GroupType.DIRECT, GroupType.DIRECT_V2 -> DirectChatRenderer::class.java
            GroupType.GROUP, GroupType.GROUP_V2 -> GroupChatRenderer::class.java
            in GroupType.WORKSPACE_GROUP_TYPES ->
                WorkspaceChatRenderer::class.java
            else -> null
        }
    }

}
