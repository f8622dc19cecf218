/*
 * Supplies renderers for the check-in user list: one prototype is registered at construction and
 * getPrototypeClass returns its class for any item, so every row uses CheckInShareUserListRenderer
 * with the same click listener.
 */
package com.syvavia.presentation.checkin.manager.list

import com.syvavia.common.renderer.BaseRendererBuilder
import com.syvavia.contacts.model.ContactItemClickListener
import com.pedrogomez.renderers.Renderer

class CheckInShareUserListRendererBuilder(
        private val contactItemClickListener: ContactItemClickListener)
    : BaseRendererBuilder<CheckInShareUserListItem>() {

    init {
        setPrototypes(prototypes())
    }

    override fun getPrototypeClass(content: CheckInShareUserListItem): Class<*> {
        return CheckInShareUserListRenderer::class.java
    }

    private fun prototypes(): List<Renderer<out CheckInShareUserListItem>> {
        return listOf(CheckInShareUserListRenderer(contactItemClickListener))
    }
}
