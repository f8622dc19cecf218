/*
 * Picks ShareInThreadRenderer for every item. After building each view holder, it gives that
 * holder's renderer the shared click listener if the renderer implements TargetChat, so every row
 * reports taps to the listener passed in here.
 */
package com.syvavia.presentation.share.thread.adapter

import com.syvavia.Models.SharingInThread
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.model.TargetChat
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import com.pedrogomez.renderers.RendererViewHolder

open class ShareInThreadRendererBuilder(
    val list: List<Renderer<out SharingInThread>>,
    val listener: OnTargetChatClickListener
) : RendererBuilder<SharingInThread>(list) {

    override fun buildRendererViewHolder(): RendererViewHolder {
        val popAllRender = super.buildRendererViewHolder()
        // Renderers that do not implement TargetChat get no listener.
        if (popAllRender.renderer is TargetChat) {
            (popAllRender.renderer as TargetChat).setOnTargetChatClickListener(listener)
        }
        return popAllRender
    }

    override fun getPrototypeClass(content: SharingInThread): Class<*> {
        return ShareInThreadRenderer::class.java
    }
}
