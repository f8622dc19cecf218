/*
 * Fills a channel row from a ChannelItem.Item each time the list binds it, and wires the row's tap
 * and long press. The base ChannelViewHolder supplies context, itemView and the binding made by
 * generateViewBinding. onBind sets every view on each call, so a recycled row keeps nothing from
 * the channel it showed before.
 */
package co.elvivik.publicchat.uikit.presentation.channel.adapter

import android.content.Context
import android.view.View
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderChannelBinding
import co.elvivik.publicchat.uikit.presentation.message.intent.MessageIntent
import com.bumptech.glide.Glide
import org.joda.time.DateTime

/**
 * A channel row of the recent chats: avatar, name, time of the last activity and the unread count.
 * A tap opens the channel's messages; a long press hands the channel id to [leaveCallback].
 */
internal class ItemViewHolder(
    context: Context,
    private val leaveCallback: (channelId: String) -> Unit
) : ChannelViewHolder<ChannelItem.Item, ViewHolderChannelBinding>(context, R.layout.view_holder_channel) {

    override fun generateViewBinding(): ViewHolderChannelBinding = ViewHolderChannelBinding.bind(itemView)

    override fun onBind(item: ChannelItem.Item) {
        val channel = item.channel
        Glide.with(context)
            .load(channel.avatar?.url)
            .circleCrop()
            .error(R.drawable.ic_chatkit_avatar_person_144px)
            .into(viewBinding.viewHolderChannelAvatarImageView)
        // An empty display name shows the no-name string; any other name is shown as it is.
        viewBinding.viewHolderChannelDisplayNameTextView.text =
            channel.displayName.takeUnless { it.isEmpty() } ?: context.getString(R.string.chatkit_no_display_name)
        viewBinding.viewHolderChannelLastMessageTextView.visibility = View.GONE
        // Today's activity shows its time, older activity its date.
        viewBinding.viewHolderChannelLastActivityTextView.text = channel.lastActivity?.let {
            // Both day of year and year must match. Activity on day 64 of last year, read on day
            // 64 of this year, passes the first test but fails the second, so it takes the date
            // format. A null lastActivity sets the text to null, which clears it.
            val today = DateTime.now()
            it.toString(
                context.getString(
                    if (it.dayOfYear == today.dayOfYear && it.year == today.year) R.string.chatkit_date_time_format_hh_mm_a
                    else R.string.chatkit_date_time_format_dd_MM_yy
                )
            )
        }
        // With a count of 0 the badge is hidden, though its text is still set to "0" below.
        viewBinding.viewHolderChannelUnreadCountTextView.visibility = if (channel.unreadCount > 0) View.VISIBLE else View.GONE
        viewBinding.viewHolderChannelUnreadCountTextView.text = channel.unreadCount.toString()

        viewBinding.root.setOnClickListener {
            context.startActivity(MessageIntent.builder(context, channel.channelId).build())
        }
        viewBinding.root.setOnLongClickListener {
            leaveCallback.invoke(channel.channelId)
            // Returning true consumes the long press, so no tap follows it.
            true
        }
    }
}
