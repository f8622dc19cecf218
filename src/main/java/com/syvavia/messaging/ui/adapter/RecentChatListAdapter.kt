/*
 * Backs the recent chats list with a ListAdapter. It picks a row type per item, creates the
 * matching holder, hands every holder the same menu listener and binds items by position. Updates
 * go through ListAdapter's background diffing, which calls the items' own sameItem and
 * sameContent.
 */
package com.syvavia.messaging.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.presentation.chatlist.ChatListItem
import com.syvavia.presentation.chatlist.ChatListOnlineUserCountInfo
import com.syvavia.presentation.chatlist.renderer.banner.ChatListBannerData

/**
 * The recent chats (RecentsListFragment): the banners, the count of users online, then the
 * chats, an announcement as a public row and any other as a private one. Rows are diffed by the
 * items' own sameItem / sameContent; each row's menu goes to the listener.
 */
class RecentChatListAdapter(private val recentChatItemMenuListener: RecentChatItemMenuListener) :
    ListAdapter<ChatListItem, ChatViewHolder<ChatListItem, *>>(DIFF) {

    /**
     * Widened to public so code outside the adapter can read the item at a row.
     */
    public override fun getItem(position: Int): ChatListItem = super.getItem(position)

    override fun getItemViewType(position: Int): Int {
        // A GroupDB row is public only when its API type string maps to ANNOUNCEMENT. Any other
        // group type, or one that is not recognised, gets a private row. Items of none of these
        // classes get the unknown row.
        return when (val item = getItem(position)) {
            is ChatListBannerData -> BANNER
            is ChatListOnlineUserCountInfo -> ONLINE_USERS
            is GroupDB -> if (GroupType.ANNOUNCEMENT == GroupType.fromApiString(item.type)) PUBLIC else PRIVATE
            else -> UNKNOWN
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder<ChatListItem, *> {
        val context = parent.context
        // Each view type maps to exactly one holder class, matching getItemViewType. An
        // unrecognised value falls back to the unknown holder.
        val holder: ChatViewHolder<ChatListItem, *> = when (viewType) {
            BANNER -> BannerViewHolder(context)
            ONLINE_USERS -> OnlineUserInfoViewHolder(context)
            PUBLIC -> PublicChatViewHolder(context)
            PRIVATE -> PrivateChatViewHolder(context)
            else -> UnknownChatViewHolder(context)
        }
        // Every holder gets the listener, including banner and unknown rows, so any row's context
        // menu can report back.
        holder.recentChatItemMenuListener = recentChatItemMenuListener
        return holder
    }

    override fun onBindViewHolder(holder: ChatViewHolder<ChatListItem, *>, position: Int) {
        holder.onBind(getItem(position))
    }

    companion object {
        /**
         * Row type ids. Each must stay distinct, because getItemViewType and onCreateViewHolder
         * pair them by value.
         */
        private const val BANNER = 0
        private const val ONLINE_USERS = 1
        private const val PUBLIC = 2
        private const val PRIVATE = 3
        private const val UNKNOWN = 4

        /**
         * Two items are the same row when sameItem says so. The row is rebound only when
         * sameContent reports a change.
         */
        private val DIFF = object : DiffUtil.ItemCallback<ChatListItem>() {
            override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean = oldItem.sameItem(newItem)

            override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean = oldItem.sameContent(newItem)
        }
    }
}
