/*
 * Supplies renderers for ThreadDB items in the message-forwarding target list. Its only prototype
 * is a TopicChatRenderer. Each view holder it builds has its renderer given the click listener
 * passed to the constructor.
 */
package com.syvavia.messageforwarding.view.renderer.builder

import com.syvavia.Models.ThreadDB
import com.syvavia.common.renderer.BaseRendererBuilder
import com.syvavia.messageforwarding.model.OnTargetChatClickListener
import com.syvavia.messageforwarding.model.TargetChat
import com.syvavia.messageforwarding.view.renderer.TopicChatRenderer
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererViewHolder

class TargetThreadRendererBuilder(val listener: OnTargetChatClickListener) :
        BaseRendererBuilder<ThreadDB>() {

    init {
        // arrayListOf infers a list of TopicChatRenderer, so the cast is needed to pass it to
        // setPrototypes as a collection of Renderer<ThreadDB>.
        @Suppress("unchecked_cast")
        val prototypesList: MutableCollection<Renderer<ThreadDB>> =
                arrayListOf(TopicChatRenderer()) as MutableCollection<Renderer<ThreadDB>>
        setPrototypes(prototypesList)
    }

    override fun buildRendererViewHolder(): RendererViewHolder {
        val result = super.buildRendererViewHolder()
        (result.renderer as TargetChat).let {
            it.setOnTargetChatClickListener(listener)
        }
        return result
    }

    /**
     * Every item maps to the same prototype, whatever threadDB holds.
     */
    override fun getPrototypeClass(threadDB: ThreadDB): Class<*> {
        return TopicChatRenderer::class.java
    }
}
