/*
 * Picks a row renderer for each chat item on the forwarding tabs, and hands the click listener to
 * built renderers that implement TargetChat. Only GroupDB items are accepted; their API type
 * string maps direct types to DirectChatRenderer, group types to GroupChatRenderer and anything
 * else to WorkspaceChatRenderer.
 */
package com.syvavia.messageforwarding.view.fragment

import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.integration.NotImplementedException
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.model.TargetChat
import com.syvavia.messageforwarding.view.renderer.DirectChatRenderer
import com.syvavia.messageforwarding.view.renderer.GroupChatRenderer
import com.syvavia.messageforwarding.view.renderer.WorkspaceChatRenderer
import com.syvavia.presentation.chatlist.ChatListItem
import com.syvavia.presentation.chatlist.renderer.ChatListRendererBuilder
import com.pedrogomez.renderers.RendererViewHolder

class MessageForwardingRendererBuilder(
    val listener: OnTargetChatClickListener
) : ChatListRendererBuilder(
    mutableListOf(
        DirectChatRenderer(listener),
        GroupChatRenderer(listener),
        WorkspaceChatRenderer(listener)
    )
) {

    override fun buildRendererViewHolder(): RendererViewHolder {
        // The listener is attached to each newly built holder's renderer, but only when that
        // renderer implements TargetChat; other holders are returned unchanged.
        val holder = super.buildRendererViewHolder()
        (holder.renderer as? TargetChat)?.setOnTargetChatClickListener(listener)
        return holder
    }

    override fun getPrototypeClass(content: ChatListItem): Class<*> {
        // Any item that is not a GroupDB throws NotImplementedException, so callers must pass only
        // GroupDB rows.
        return when (content) {
            is GroupDB -> getGroupPrototypeClass(content)
            else -> throw NotImplementedException("MessageForwardingRendererBuilder tries to render unsupported ChatListItem")
        }
    }

    override fun getGroupPrototypeClass(group: GroupDB): Class<*> {
        return when (GroupType.fromApiString(group.type)) {
            GroupType.DIRECT, GroupType.DIRECT_V2 -> DirectChatRenderer::class.java
            GroupType.GROUP, GroupType.GROUP_V2 -> GroupChatRenderer::class.java
            else -> WorkspaceChatRenderer::class.java
        }
    }
}
