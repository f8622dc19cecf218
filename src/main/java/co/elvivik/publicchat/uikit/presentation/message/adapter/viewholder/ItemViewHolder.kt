/*
 * Base for message rows that hold a message, with two bind passes. onBind(item) fills the time and
 * status row, and onBind(previousItem, item) fills the avatar and display name by looking at the
 * row above. Subclasses supply their views by overriding the three binding hooks. Any hook left
 * returning null turns its steps into no-ops through the safe calls.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageTimeBinding
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem
import co.elvivik.publicchat.uikit.presentation.profile.intent.UserProfileIntent

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.bumptech.glide.Glide

import org.joda.time.DateTime

abstract class ItemViewHolder<ITEM : MessageItem, VB : ViewBinding>(context: Context, resource: Int) :
    MessageViewHolder<ITEM, VB>(context, resource) {

    override fun onBind(item: ITEM) {
        // Only MessageItem.Item carries a message, so other item kinds leave the time row
        // untouched.
        if (item is MessageItem.Item) {
            // The status icon shows only for deleted or failed messages.
            timeBinding()?.viewHolderMessageIconImageView?.isVisible = item.message.isDeleted()
                    || item.message.getState() == AmityMessage.State.FAILED
            // A failed message gets an empty listener, which marks the icon clickable without
            // doing anything. Other states remove the listener so a recycled row keeps no stale
            // one.
            timeBinding()?.viewHolderMessageIconImageView?.setOnClickListener(if (item.message.getState() == AmityMessage.State.FAILED) {
                { }
            } else {
                null
            })
            timeBinding()?.viewHolderMessageIconImageView?.setImageDrawable(
                when {
                    // Deleted is checked before failed, so a message that is both shows the
                    // deleted icon.
                    item.message.isDeleted() -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_chatkit_deleted_message)
                    }

                    item.message.getState() == AmityMessage.State.FAILED -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_chatkit_failed_message)
                    }

                    else -> null
                }
            )
            // Branch order decides the text: pending states come first, then failed, deleted and
            // edited. For example, a deleted message that is still syncing reads as sending while
            // its icon shows deleted.
            timeBinding()?.viewHolderMessageTimeTextView?.text = when {
                (item.message.getState() == AmityMessage.State.CREATED || item.message.getState() == AmityMessage.State.UPLOADING || item.message.getState() == AmityMessage.State.SYNCING) -> {
                    context.getString(R.string.chatkit_sending_message)
                }

                item.message.getState() == AmityMessage.State.FAILED -> {
                    // Failed and deleted texts both stamp the editedAt time, not createdAt.
                    context.getString(
                        R.string.chatkit_failed_message,
                        item.message.getEditedAt().toString(
                            context.getString(R.string.chatkit_date_time_format_hh_mm_a)
                        )
                    )
                }

                item.message.isDeleted() -> {
                    context.getString(
                        R.string.chatkit_deleted_message,
                        item.message.getEditedAt().toString(
                            context.getString(R.string.chatkit_date_time_format_hh_mm_a)
                        )
                    )
                }

                // A message counts as edited only when editedAt is strictly later than createdAt.
                // Equal times fall through to the plain creation time.
                item.message.getEditedAt().isAfter(item.message.getCreatedAt().millis) -> {
                    context.getString(
                        R.string.chatkit_edited_message,
                        item.message.getEditedAt().toString(
                            context.getString(R.string.chatkit_date_time_format_hh_mm_a)
                        )
                    )
                }

                else -> {
                    // All times in this row use the hour-minute pattern from string resources.
                    item.message.getCreatedAt().toString(
                        context.getString(R.string.chatkit_date_time_format_hh_mm_a)
                    )
                }
            }
        }
    }

    /**
     * Takes the preceding list item so that consecutive messages from one sender show a single
     * avatar and name.
     */
    open fun onBind(previousItem: MessageItem?, item: MessageItem) {
        when (item) {
            is MessageItem.Item -> {
                // When the user or avatar is missing, the load model is null and Glide shows the
                // error drawable.
                avatarBinding()?.let { avatar ->
                    Glide.with(context)
                        .load(item.message.getUser()?.avatar?.getUrl(AmityImage.Size.MEDIUM))
                        .circleCrop()
                        .error(R.drawable.ic_chatkit_avatar_person_96px)
                        .into(avatar)
                    // Tapping the avatar opens the profile of the message's userId, which is read
                    // when the tap happens.
                    avatar.setOnClickListener {
                        context.startActivity(
                            UserProfileIntent.builder(
                                context = context,
                                userId = item.message.getUserId()
                            )
                                .build()
                        )
                    }
                }
                displayNameBinding()?.text =
                    item.message.getUser()?.displayName ?: context.getString(R.string.chatkit_no_display_name)
                // Avatar and name show when the sender changes or the row follows a date header.
                // Otherwise, for the same sender or a null or other previous item, the avatar
                // becomes invisible but keeps its space, and the name collapses. For example,
                // messages A1, A2, B1 show the avatar on A1 and B1 only.
                if (previousItem is MessageItem.Item && (previousItem.message.getUserId() != item.message.getUserId())) {
                    avatarBinding()?.isVisible = true
                    displayNameBinding()?.isVisible = true
                } else if (previousItem is MessageItem.Header) {
                    avatarBinding()?.isVisible = true
                    displayNameBinding()?.isVisible = true
                } else {
                    avatarBinding()?.isInvisible = true
                    displayNameBinding()?.isGone = true
                }

            }

            else -> {
                // Non-message items hide both views entirely.
                avatarBinding()?.isGone = true
                displayNameBinding()?.isGone = true
            }
        }
    }

    /**
     * Hook for taps on a message; does nothing by default.
     */
    open fun onClicked(item: AmityMessage) {

    }

    /**
     * Hook for long taps; returns false by default.
     */
    open fun onLongClicked(item: AmityMessage): Boolean {
        return false
    }

    /**
     * Compares two times to the minute by zeroing seconds and milliseconds, so 10:15:59 and
     * 10:15:02 are equal.
     */
    private fun isSameTime(time1: DateTime, time2: DateTime): Boolean {
        val minute1 = time1.withSecondOfMinute(0).withMillisOfSecond(0).millis
        val minute2 = time2.withSecondOfMinute(0).withMillisOfSecond(0).millis
        return minute1 == minute2
    }

    /**
     * Returning null skips the avatar loading, click handling and visibility steps.
     */
    open fun avatarBinding(): AppCompatImageView? {
        return null
    }

    open fun displayNameBinding(): AppCompatTextView? {
        return null
    }

    /**
     * Returning null leaves the status icon and time text unbound.
     */
    open fun timeBinding(): ViewHolderMessageTimeBinding? {
        return null
    }
}
