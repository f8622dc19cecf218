/*
 * Renders a received bot message's text from its bot metadata through RichTextRenderer, which also
 * uses the link preview and time views; the message view must be a TextView.
 */
package com.syvavia.thread_.renderer

import android.widget.TextView
import com.syvavia.Models.MessageDB

class BotTextRenderer : ReceivedTextRenderer(){
    override fun renderText(content: MessageDB) {
        RichTextRenderer(
            context,
            linkPreview,
            message as TextView,
            time
        ).render(content.meta.botMeta.text,null)
    }
}
