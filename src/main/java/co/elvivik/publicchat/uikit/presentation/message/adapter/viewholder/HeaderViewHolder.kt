/*
 * Binds a date header row in the message list. It compares the header's date with the current time
 * and shows a "today" label, a "yesterday" label, or the date formatted with a pattern from string
 * resources.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder

import android.content.Context

import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageHeaderBinding
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem

import org.joda.time.DateTime

internal class HeaderViewHolder(context: Context) :
    MessageViewHolder<MessageItem.Header, ViewHolderMessageHeaderBinding>(
        context,
        R.layout.view_holder_message_header
    ) {

    override fun generateViewBinding(): ViewHolderMessageHeaderBinding =
        ViewHolderMessageHeaderBinding.bind(itemView)

    override fun onBind(item: MessageItem.Header) {
        val today = DateTime.now()
        when {
            // Both day-of-year and year must match, because day-of-year alone would also match the
            // same calendar day in an earlier year.
            item.dateTime.dayOfYear == today.dayOfYear && item.dateTime.year == today.year -> {
                viewBinding.viewHolderMessageHeaderDateTextView.text =
                    context.getString(R.string.chatkit_date_time_today)
            }

            // minusDays(1) handles the year boundary: on 1 January, yesterday is day 365 or 366 of
            // the previous year, so a 31 December header still reads as yesterday.
            item.dateTime.dayOfYear == today.minusDays(1).dayOfYear && item.dateTime.year == today.minusDays(
                1
            ).year -> {
                viewBinding.viewHolderMessageHeaderDateTextView.text =
                    context.getString(R.string.chatkit_date_time_yesterday)
            }

            else -> {
                viewBinding.viewHolderMessageHeaderDateTextView.text = item.dateTime.toString(
                    context.getString(R.string.chatkit_date_time_format_dd_MM_yy)
                )
            }
        }
    }
}
