/*
 * Shows a compact preview of the message being replied to inside a chat bubble: the replied user's
 * avatar and name, then either the message text or, for non-text messages, a type label, a small
 * icon and a thumbnail. Every constructor only inflates the layout, so initWithMessage must be
 * called afterwards to fill it. That method sets the background, the tap handling and the user
 * details, then hands over to setMessageTypeSpecificDrawables. That step first sets visibilities
 * from isTextType, overrides some of them in each branch, and picks a thumbnail loader by
 * MessageType.
 */
package com.syvavia.thread_.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.syvavia.Models.MessageType
import com.syvavia.Models.ReplyToMessage
import com.syvavia.Models.ReplyToUser
import com.syvavia.contacts.model.Contacts
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.eko.Utils.ColorFilters
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.eko.views.RoundedSquareImageView
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.syvavia.realm.UserDBGetter
import com.syvavia.thread_.model.ReplyToListener
import com.syvavia.thread_.model.ReplyToOnClickListener
import com.syvavia.util.Stickers

class InMessageReplyToView : RelativeLayout {
    var listener: ReplyToListener? = null
    var onClickListener: ReplyToOnClickListener? = null


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }


    /**
     * Passing this as the parent attaches the layout's views to this view, which is what lets the
     * later findViewById calls find them.
     */
    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_reply_to_inbox, this)
    }

    fun initWithMessage(msg: ReplyToMessage, user: ReplyToUser?, isSent: Boolean) {
        setBackgroundResource(R.drawable.bg_reply_to_rounded_corner)

        // The listener is read at tap time, so onClickListener may be set or replaced after
        // initWithMessage; while it is null, taps do nothing.
        setOnClickListener { onClickListener?.onReplyToClicked() }

        val contact = UserDBGetter.with()._idEqualTo(user?._id)?.get()
        // The avatar view is looked up with ?., so a layout without reply_avatar just skips the
        // avatar.
        findViewById<AvatarView>(R.id.reply_avatar)?.withContact(contact)
        findViewById<TextView>(R.id.username).text = user?.getName(Contacts.getNameSettings())

        setMessageTypeSpecificDrawables(msg, isSent)


        // The view is made visible only after all of its content has been filled.
        visibility = View.VISIBLE
    }

    /**
     * Sets the content area to the fixed pixel width newSize and requests a new layout so the
     * change takes effect.
     */
    fun extendTitleSize(newSize: Int) {
        findViewById<LinearLayout>(R.id.content).layoutParams.width = newSize
        findViewById<LinearLayout>(R.id.content).requestLayout()
    }

    /**
     * Load sticker message to ImageView
     */
    private fun loadSticker(msg: ReplyToMessage) {

        // Sticker paths are built from msg.data; the image is fitted whole inside the view, with
        // the sticker icon shown until loading ends.
        val stickerResult = GlideUtil.load(context, Stickers.path(msg.data))


        val imageViewThumbnail = findViewById<RoundedSquareImageView>(R.id.thumbnail_picture)
        val placeHolder = context.resources.getDrawable(R.drawable.ic_compose_sticker)
        val image = stickerResult.placeholder(placeHolder)
        image.fitCenter().into(imageViewThumbnail)
    }

    /**
     * Load image and video thumbnail
     */
    private fun loadThumbnail(msg: ReplyToMessage) {

        // For images and videos, msg.data is used directly as the load source and center-cropped
        // to fill the square.
        val thumbnailResult = GlideUtil.load(context, msg.data)


        val imageViewThumbnail = findViewById<RoundedSquareImageView>(R.id.thumbnail_picture)
        val imagePlaceholder = context.resources.getDrawable(R.drawable.ic_photo)
        val thumbnailImage = thumbnailResult.placeholder(imagePlaceholder)
        thumbnailImage.centerCrop().into(imageViewThumbnail)
    }

    /**
     * Load file thumbnail
     */
    private fun loadFileThumbnail(msg: ReplyToMessage) {

        // Files load msg.icon rather than msg.data and fit it whole, with a default file icon as
        // the placeholder.
        val thumbnailResult = GlideUtil.load(context, msg.icon)


        val imageViewThumbnail = findViewById<RoundedSquareImageView>(R.id.thumbnail_picture)
        val imagePlaceholder = context.resources.getDrawable(R.drawable.ic_file_default)
        thumbnailResult.placeholder(imagePlaceholder).fitCenter().into(imageViewThumbnail)
    }

    /**
     * Sets the baseline visibilities: a text message shows only replied_message, while a non-text
     * message shows the details row, the thumbnail and the small icon. The play badge shows only
     * for VIDEO.
     */
    private fun setItemsVisibility(msg: ReplyToMessage) {
        findViewById<LinearLayout>(R.id.reply_to_inbox_details).visibility = Booleans.toVisibility(!msg.isTextType)
        findViewById<TextView>(R.id.replied_message).visibility = Booleans.toVisibility(msg.isTextType)
        findViewById<RelativeLayout>(R.id.thumbnail).visibility = Booleans.toVisibility(!msg.isTextType)
        findViewById<ImageView>(R.id.reply_to_small_icon).visibility = Booleans.toVisibility(!msg.isTextType)
        findViewById<ImageView>(R.id.play).visibility = Booleans.toVisibility(msg.messageType() == MessageType.VIDEO)

    }

    /**
     * Set message type resource this messageType
     * Text type will show text replied message
     * Non-text will show thumbnail and type at the same time with small icon
     */
    private fun setMessageTypeSpecificDrawables(msg: ReplyToMessage, isSent: Boolean) {

        setItemsVisibility(msg)

        // A deleted message takes the else branch whatever its type, so it shows the
        // deleted-message string instead of a thumbnail.
        if (msg.messageType() != MessageType.TEXT && !msg.isDeleted) {
            findViewById<TextView>(R.id.replied_message).visibility = View.GONE
            val messageType = msg.messageType()
            findViewById<ImageView>(R.id.reply_to_small_icon).setImageResource(getSmallIcon(messageType))
            findViewById<TextView>(R.id.reply_to_type).text = context.getText(msg.messageType().messageType)
            // Non-text previews reserve 70dp on the right, compared with 12dp for text previews.
            findViewById<LinearLayout>(R.id.content).setPadding(0, 0, paddingRightForNonTextMessageInPx(), 0)
            loadThumbnail(messageType, msg, isSent)
        } else {
            findViewById<TextView>(R.id.replied_message).text = if (msg.isDeleted) context.getString(R.string.general_message_deleted) else msg.data

            findViewById<TextView>(R.id.replied_message).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.content).setPadding(0, 0, paddingRightForTextMessageInPx(), 0)
        }
    }

    private fun paddingRightForTextMessageInPx(): Int {
        // Converts dp to px with the screen density: 12dp at density 2.0 gives 24f, which toInt
        // truncates to 24.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics)
        return px.toInt()
    }

    private fun paddingRightForNonTextMessageInPx(): Int {
        // For example, 70dp at density 1.5 gives 105 px.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, context.resources.displayMetrics)
        return px.toInt()
    }

    private fun loadThumbnail(messageType: MessageType, msg: ReplyToMessage, isSent: Boolean) {

        // Clears any tint left over from an earlier bind, because only the fallback icon branch
        // sets one.
        findViewById<RoundedSquareImageView>(R.id.thumbnail_picture).colorFilter = null

        if (messageType == MessageType.IMAGE || messageType == MessageType.VIDEO) loadThumbnail(msg)
        else if (messageType == MessageType.STICKER) loadSticker(msg)
        else if (messageType == MessageType.FILE) loadFileThumbnail(msg)
        else {
            findViewById<RoundedSquareImageView>(R.id.thumbnail_picture).setImageResource(getThumbnailIcon(messageType))
            findViewById<RoundedSquareImageView>(R.id.thumbnail_picture).colorFilter = if (isSent) ColorFilters.ThemeColor() else null
        }
    }


    @DrawableRes
    private fun getSmallIcon(messageType: MessageType): Int {
        // Types not listed here, such as TEXT, fall back to the image icon.
        @DrawableRes val icon: Int = when (messageType) {
            MessageType.IMAGE -> R.drawable.ic_images_opacity
            MessageType.VIDEO -> R.drawable.ic_videofile_black
            MessageType.AUDIO -> R.drawable.ic_voice_opacity
            MessageType.FILE -> R.drawable.ic_attach_file_opacity
            MessageType.STICKER -> R.drawable.ic_sticker_opacity
            else -> R.drawable.ic_images_opacity
        }

        return icon
    }

    @DrawableRes
    private fun getThumbnailIcon(messageType: MessageType): Int {
        // FILE and the else branch return the same drawable, so only AUDIO gets a different icon.
        @DrawableRes val icon: Int = when (messageType) {
            MessageType.AUDIO -> R.drawable.group_21
            MessageType.FILE -> R.drawable.ic_file_pdf
            else -> R.drawable.ic_file_pdf
        }

        return icon
    }

}
