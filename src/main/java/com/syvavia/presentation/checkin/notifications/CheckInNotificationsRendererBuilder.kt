/*
 * Registers CheckInNotificationsRenderer as the only prototype and returns its class for every
 * item, so the list has a single row type.
 */
package com.syvavia.presentation.checkin.notifications

import com.syvavia.common.renderer.BaseRendererBuilder
import com.pedrogomez.renderers.Renderer

class CheckInNotificationsRendererBuilder: BaseRendererBuilder<CheckInNotificationListItem>() {
    init {
        setPrototypes(prototypes())
    }

    override fun getPrototypeClass(content: CheckInNotificationListItem): Class<out Renderer<CheckInNotificationListItem>> {
        return CheckInNotificationsRenderer::class.java
    }

    private fun prototypes(): List<Renderer<CheckInNotificationListItem>> {
        return listOf(
            CheckInNotificationsRenderer()
        )
    }
}
