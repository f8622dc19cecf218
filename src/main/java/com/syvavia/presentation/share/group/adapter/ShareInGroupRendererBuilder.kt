/*
 * Chooses and wires renderers for the share-in-group list. Every item maps to
 * ShareInGroupRenderer. Each new view holder whose renderer implements TargetChat gets this
 * builder's listener, so rows report taps without the adapter handling the listener.
 */
package com.syvavia.presentation.share.group.adapter

import com.syvavia.Models.SharingInGroup
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.model.TargetChat
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import com.pedrogomez.renderers.RendererViewHolder

internal open class ShareInGroupRendererBuilder(
    val list: List<Renderer<out SharingInGroup>>,
    val listener: OnTargetChatClickListener
) : RendererBuilder<SharingInGroup>(list) {

    override fun buildRendererViewHolder(): RendererViewHolder {

        // The superclass creates the holder and its renderer first, so the listener can only be
        // attached afterwards.
        val rendererViewHolder = super.buildRendererViewHolder()
        val renderer = rendererViewHolder.renderer
        if (renderer is TargetChat) {
            renderer.setOnTargetChatClickListener(listener)
        }
        return rendererViewHolder
    }

    override fun getPrototypeClass(content: SharingInGroup): Class<*> {
        return ShareInGroupRenderer::class.java
    }
}
