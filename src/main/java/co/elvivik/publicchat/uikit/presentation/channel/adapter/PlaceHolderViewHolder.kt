package co.elvivik.publicchat.uikit.presentation.channel.adapter

import android.content.Context
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderChannelPlaceHolderBinding

/**
 * Row shown while a channel's page has not loaded; it only inflates its layout and binds it.
 */
internal class PlaceHolderViewHolder(context: Context) :
    ChannelViewHolder<ChannelItem, ViewHolderChannelPlaceHolderBinding>(context, R.layout.view_holder_channel_place_holder) {

    override fun generateViewBinding(): ViewHolderChannelPlaceHolderBinding =
        ViewHolderChannelPlaceHolderBinding.bind(itemView)
}
