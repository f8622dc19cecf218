/*
 * Shows a forwarded bot image on the sent side by hiding the play icon, fitting the preview image
 * with a placeholder while it loads, and passing the message to the listener on tap.
 */
package com.syvavia.thread_.renderer

import android.view.View
import com.syvavia.eko.R
import com.syvavia.eko.Utils.GlideUtil

class ForwardedBotImageRenderer : SentImageRenderer() {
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
