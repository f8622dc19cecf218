/*
 * Shows a received bot image by hiding the play icon, fitting the preview image with a placeholder
 * while it loads, and passing the whole message to the message listener on tap.
 */
package com.syvavia.thread_.renderer

import android.view.View
import com.syvavia.eko.R
import com.syvavia.eko.Utils.GlideUtil

class BotImageRenderer : ReceivedImageRenderer() {
    override fun renderImage() {
        playIcon.visibility = View.GONE
        GlideUtil.load(
            context,
            content.message.meta.botMeta.previewImageUrl
        )
            .fitCenter()
            .placeholder(R.drawable.gradient_picture)
            .into(image)

        image.setOnClickListener {
            messageListener.onClick(content.message)
        }
    }



}
