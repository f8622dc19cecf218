/*
 * Inflates the bot-buttons layout and, after the base receive render, fills its MessageColumn from
 * the bot template: title, text, thumbnail, image ratio, size and background, the actions, and the
 * message listener. With no template, the column is hidden, its listener is removed and its
 * content is cleared, so nothing set by an earlier render of this view stays visible or clickable.
 */
package com.syvavia.thread_.renderer.bot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvavia.chatv2.ui.customview.MessageColumn
import com.syvavia.eko.R
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer

class BotButtonsRenderer : ReceivedMessageRenderer() {
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // The double-bang operator throws if no inflater is passed.
        return inflater!!.inflate(R.layout.message_bot_buttons, parent, false)
    }

    override fun render() {
        super.render()
        renderColumn()
    }

    private fun renderColumn() {
        val meta = content.message.meta
        // Inside run the template is the receiver, so title, text, thumbnailImageUrl and the image
        // fields below are read from it.
        meta.botMeta.template?.run {
            rootView.findViewById<MessageColumn>(R.id.column).visibility = View.VISIBLE
            rootView.findViewById<MessageColumn>(R.id.column).setListener(messageListener)
            rootView.findViewById<MessageColumn>(R.id.column).setTitle(title)
            rootView.findViewById<MessageColumn>(R.id.column).setText(text)
            rootView.findViewById<MessageColumn>(R.id.column).setTextLength(title,thumbnailImageUrl)
            rootView.findViewById<MessageColumn>(R.id.column).setImage(thumbnailImageUrl,imageAspectRatio,imageSize,imageBackgroundColor)
            rootView.findViewById<MessageColumn>(R.id.column).setActions(actions)

        } ?: run {
            rootView.findViewById<MessageColumn>(R.id.column).visibility = View.GONE
            rootView.findViewById<MessageColumn>(R.id.column).setListener(null)
            rootView.findViewById<MessageColumn>(R.id.column).clear()
        }
    }
}
