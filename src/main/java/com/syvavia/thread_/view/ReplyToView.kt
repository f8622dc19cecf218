/*
 * Shows a bar above the composer with the message being replied to: the sender's avatar and name,
 * and either the message text or an attachment summary. initWithMessage fills the bar and makes it
 * visible. setMessageTypeSpecificDrawables then converts the API type string to a MessageType,
 * which chooses the visible child views, the small icon, the type label and how the thumbnail is
 * loaded. The close button only notifies the listener, which decides how to reset the reply state.
 */
package com.syvavia.thread_.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.syvavia.Models.MessageType
import com.syvavia.Models.ReplyToMessage
import com.syvavia.Models.ReplyToUser
import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.model.Contacts
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.eko.views.RoundedSquareImageView
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.syvavia.realm.UserDBGetter
import com.syvavia.thread_.model.ReplyToListener
import com.syvavia.util.Stickers

open class ReplyToView : RelativeLayout {

    /**
     * Notified when the user closes the bar. While it is null, tapping close does nothing.
     */
    var listener: ReplyToListener? = null

    constructor(context: Context): super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        initView()
    }

    open fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_reply_to, this)
    }

    /**
     * The contact is looked up by the user's _id, which is null when user is null; the result is
     * passed to the avatar as it is. The name comes from the user with the current name settings.
     */
    open fun initWithMessage(msg: ReplyToMessage, user:ReplyToUser?){
        var contact : Contact? = UserDBGetter.with()._idEqualTo(user?._id).get()
        findViewById<AvatarView>(R.id.reply_avatar)!!.withContact(contact)
        findViewById<ImageView>(R.id.close)!!.setOnClickListener {
            onCloseRequested()
        }
        findViewById<TextView>(R.id.username)!!.text = user?.getName(Contacts.getNameSettings())
        setMessageTypeSpecificDrawables(msg)
        visibility = View.VISIBLE
    }

    /**
     * Does not hide the view itself; hiding it, if needed, is left to the listener's
     * onReplyToReset.
     */
    fun onCloseRequested() {
        listener?.onReplyToReset()
    }

    private fun loadSticker(msg: ReplyToMessage) {
        GlideUtil.load(getContext(), Stickers.path(msg.data))
            .placeholder(context.resources.getDrawable(R.drawable.ic_photo))
            .fitCenter()
            .into(findViewById<RoundedSquareImageView>(R.id.thumbnail_picture)!!)
    }

    private fun loadThumbnail(msg : ReplyToMessage) {
        GlideUtil.load(getContext(), msg.data)
            .placeholder(context.resources.getDrawable(R.drawable.ic_photo))
            .centerCrop()
            .into(findViewById<RoundedSquareImageView>(R.id.thumbnail_picture)!!)
    }

    private fun loadFileThumbnail(msg: ReplyToMessage) {
        GlideUtil.load(getContext(), msg.icon)
            .placeholder(context.resources.getDrawable(R.drawable.ic_file_default))
            .fitCenter()
            .into(findViewById<RoundedSquareImageView>(R.id.thumbnail_picture)!!)
    }

    private fun setItemsVisibility(messageType: MessageType) {
        // Any type other than TEXT counts as an attachment. TEXT shows only the replied message
        // text; every other type shows the details, the thumbnail and the small icon instead. The
        // play overlay is turned on only for VIDEO.
        val attachment = messageType != MessageType.TEXT
        findViewById<RelativeLayout>(R.id.reply_to_details)!!.visibility = Booleans.toVisibility(attachment)
        findViewById<TextView>(R.id.replied_message)!!.visibility = Booleans.toVisibility(!attachment)
        findViewById<RelativeLayout>(R.id.thumbnail)!!.visibility = Booleans.toVisibility(attachment)
        findViewById<ImageView>(R.id.icon)!!.visibility = Booleans.toVisibility(attachment)
        findViewById<ImageView>(R.id.play)!!.visibility = Booleans.toVisibility(messageType == MessageType.VIDEO)
    }

    private fun setMessageTypeSpecificDrawables(msg: ReplyToMessage) {
        val messageType = MessageType.fromApiString(msg.type)
        setItemsVisibility(messageType)
        // For text the thumbnail image is cleared, so an attachment picture from an earlier reply
        // does not stay in the hidden view.
        if (messageType === MessageType.TEXT) {
            findViewById<TextView>(R.id.replied_message)!!.text = msg.data
            findViewById<RoundedSquareImageView>(R.id.thumbnail_picture)!!.setImageDrawable(null)
        } else {
            findViewById<ImageView>(R.id.icon)!!.setImageResource(getSmallIcon(messageType))
            // The label is the string resource that MessageType.getMessageType returns for this
            // type.
            findViewById<TextView>(R.id.type)!!.setText(context.getText(messageType.getMessageType()))
            loadThumbnail(messageType, msg)
        }
    }

    /**
     * IMAGE and VIDEO load msg.data as the picture, STICKER resolves msg.data through
     * Stickers.path, and FILE loads msg.icon with a file placeholder. Any other type, AUDIO for
     * example, gets a fixed drawable from getThumbnailIcon and no remote load.
     */
    private fun loadThumbnail(messageType: MessageType, msg: ReplyToMessage){
        when (messageType) {
            MessageType.IMAGE,MessageType.VIDEO -> loadThumbnail(msg)
            MessageType.STICKER -> loadSticker(msg)
            MessageType.FILE -> loadFileThumbnail(msg)
            else -> findViewById<RoundedSquareImageView>(R.id.thumbnail_picture)!!.setImageResource(getThumbnailIcon(messageType))
        }
    }

    /**
     * IMAGE and any type not listed below keep the default images icon.
     */
    private fun getSmallIcon(messageType : MessageType):Int{
        var smallIcon = R.drawable.ic_images_opacity
        when (messageType) {
            MessageType.VIDEO -> smallIcon = R.drawable.ic_videofile_black
            MessageType.STICKER -> smallIcon = R.drawable.ic_sticker_opacity
            MessageType.FILE -> smallIcon = R.drawable.ic_attach_file_opacity
            MessageType.AUDIO -> smallIcon = R.drawable.ic_voice_opacity
            else -> {}
        }
        return smallIcon
    }

    /**
     * Reached only for types that the thumbnail dispatch does not load remotely: AUDIO gets its
     * own drawable, and all others fall back to the PDF drawable.
     */
    private fun getThumbnailIcon(messageType : MessageType):Int {
        return when (messageType){
            MessageType.AUDIO -> R.drawable.group_21
            else -> R.drawable.ic_file_pdf
        }
    }

}
