/*
 * Two kinds of channel list entries, each passing a fixed type key to the base item.
 */
package co.elvivik.publicchat.uikit.presentation.channel.adapter

import co.elvivik.publicchat.uikit.presentation.base.AmityViewHolderItem
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel

sealed class ChannelItem(apiKey: String) : AmityViewHolderItem(apiKey) {

    class Item(val channel: AmityChannel) : ChannelItem("ITEM_TYPE")

    class Separator(val channelId: String) : ChannelItem("SEPARATOR_TYPE")
}
