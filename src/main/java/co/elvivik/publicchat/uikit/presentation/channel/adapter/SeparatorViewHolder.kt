package co.elvivik.publicchat.uikit.presentation.channel.adapter

import android.content.Context
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderChannelSeparatorBinding

/**
 * Row with no data of its own; it only inflates its layout and binds it.
 */
internal class SeparatorViewHolder(context: Context) :
    ChannelViewHolder<ChannelItem, ViewHolderChannelSeparatorBinding>(context, R.layout.view_holder_channel_separator) {

    override fun generateViewBinding(): ViewHolderChannelSeparatorBinding =
        ViewHolderChannelSeparatorBinding.bind(itemView)
}
