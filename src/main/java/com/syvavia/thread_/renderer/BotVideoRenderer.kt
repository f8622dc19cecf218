/*
 * Shows a received bot video as its preview image with the play icon visible; a tap on the image
 * passes the whole message to the message listener.
 */
package com.syvavia.thread_.renderer

import android.view.View
import com.syvavia.eko.R
import com.syvavia.eko.Utils.GlideUtil

class BotVideoRenderer : ReceivedImageRenderer() {
    override fun renderImage() {
        playIcon.visibility = View.VISIBLE
        GlideUtil.load(context, content.message.meta.botMeta.previewImageUrl)
            .fitCenter()
            .placeholder(R.drawable.gradient_picture)
            .into(image)
        image.setOnClickListener {
            messageListener.onClick(content.message)
        }
    }
}
