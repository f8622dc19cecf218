/*
 * Tells the paging diff which channel list entries are the same entry and when a row needs
 * rebinding.
 */
package co.elvivik.publicchat.uikit.presentation.channel.adapter

import com.syvavia.common.core.base.adapter.AmityDiffUtil

class ChannelDiffUtil : AmityDiffUtil<ChannelItem>() {

    override fun areItemsTheSame(oldItem: ChannelItem, newItem: ChannelItem): Boolean =
        when {
            // Entries match by channel id only when both are the same kind, so an item and a
            // separator with the same id count as different.
            oldItem is ChannelItem.Item && newItem is ChannelItem.Item -> oldItem.channel.channelId == newItem.channel.channelId
            oldItem is ChannelItem.Separator && newItem is ChannelItem.Separator -> oldItem.channelId == newItem.channelId
            else -> false
        }

    override fun areContentsTheSame(oldItem: ChannelItem, newItem: ChannelItem): Boolean =
        when {
            oldItem is ChannelItem.Item && newItem is ChannelItem.Item -> {
                // Only these four fields are compared, so a change elsewhere in the channel does
                // not rebind the row.
                oldItem.channel.avatar?.url == newItem.channel.avatar?.url &&
                        oldItem.channel.displayName == newItem.channel.displayName &&
                        oldItem.channel.unreadCount == newItem.channel.unreadCount &&
                        oldItem.channel.lastActivity == newItem.channel.lastActivity
            }
            oldItem is ChannelItem.Separator && newItem is ChannelItem.Separator -> true
            else -> false
        }
}
