/*
 * Paged channel list adapter that maps each entry to one of three holders by view type. Channel
 * rows get the leave callback, while separators and not yet loaded slots get their own holders.
 */
package co.elvivik.publicchat.uikit.presentation.channel.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import co.elvivik.publicchat.uikit.presentation.base.AmityPagingDataAdapter

class ChannelAdapter(diffUtil: ChannelDiffUtil, private val leaveCallback: (channelId: String) -> Unit) :
    AmityPagingDataAdapter<ChannelItem, ChannelViewHolder<ChannelItem, ViewBinding>, ViewBinding>(
        diffUtil
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChannelViewHolder<ChannelItem, ViewBinding> = when (viewType) {
        // 1000 comes from getItemViewType for ChannelItem.Item; any other code, including 1400,
        // falls through to the placeholder.
        1000 -> ItemViewHolder(parent.context, leaveCallback)
        1300 -> SeparatorViewHolder(parent.context)
        else -> PlaceHolderViewHolder(parent.context)
    } as ChannelViewHolder<ChannelItem, ViewBinding>

    // 1400 marks a not yet loaded (placeholder) page item
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        null -> 1400
        is ChannelItem.Item -> 1000
        else -> 1300
    }
}
