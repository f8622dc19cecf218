/*
 * Renders an image chat message and wires its tap and long-press actions, while concrete
 * subclasses only supply the view bindings, including the image block through imageBinding. onBind
 * runs the parent's shared binding first, then either clears and hides the image for a deleted
 * message or loads a medium-size, center-cropped, rounded copy with Glide. Taps open a full-size
 * viewer and are enabled only once the message is synced, while long presses are always forwarded
 * to onLongClicked.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.image

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import co.elvivik.publicchat.uikit.databinding.ViewHolderMessageImageBinding
import co.elvivik.publicchat.uikit.presentation.common.intent.ImagePagerIntent
import co.elvivik.publicchat.uikit.presentation.message.adapter.MessageItem
import co.elvivik.publicchat.uikit.presentation.message.adapter.viewholder.ItemViewHolder
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import co.elvivik.publicchat.uikit.R

abstract class ImageMessageViewHolder<VB : ViewBinding>(
        context: Context, @LayoutRes resource: Int)
    : ItemViewHolder<MessageItem.Item, VB>(context, resource) {

    abstract fun imageBinding(): ViewHolderMessageImageBinding

    override fun onBind(item: MessageItem.Item) {
        super.onBind(item)

        if (item.message.isDeleted()) {
            // Clearing the drawable keeps a recycled holder from still showing the previous
            // message's picture.
            imageBinding().viewHolderMessageImageImageView.setImageDrawable(null)
            imageBinding().viewHolderMessageImageImageView.visibility = View.GONE
        } else {
            // Assumes the message data is an image, and the cast fails otherwise.
            val imageUrl = (item.message.getData() as AmityMessage.Data.IMAGE).getImage()?.getUrl(AmityImage.Size.MEDIUM)
            Glide.with(context).load(imageUrl)
                    .transform(CenterCrop(), RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.radius_9dp)))
                    .into(imageBinding().viewHolderMessageImageImageView)
            imageBinding().viewHolderMessageImageImageView.visibility = View.VISIBLE
        }

        // Unsynced messages get the listener removed, because a recycled view may still hold one
        // from an earlier bind.
        if (AmityMessage.State.SYNCED == item.message.getState()) {
            imageBinding().viewHolderMessageImageImageView.setOnClickListener { onClicked(item.message) }
        } else {
            imageBinding().viewHolderMessageImageImageView.setOnClickListener(null)
        }
        imageBinding().viewHolderMessageImageImageView.setOnLongClickListener { onLongClicked(item.message) }
    }

    override fun onClicked(item: AmityMessage) {
        // A message with no image makes the tap do nothing; otherwise the pager receives a
        // one-item list holding the full-size URL.
        val image = (item.getData() as AmityMessage.Data.IMAGE).getImage() ?: return
        context.startActivity(ImagePagerIntent.builder(context)
                .putUrls(listOf(image.getUrl(AmityImage.Size.FULL)))
                .build())
    }
}
