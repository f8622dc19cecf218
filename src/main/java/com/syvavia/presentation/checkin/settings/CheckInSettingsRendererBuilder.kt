/*
 * Registers the renderer prototypes for check-in settings list items and maps every item to the
 * single CheckInSettingsItemRenderer prototype.
 */
package com.syvavia.presentation.checkin.settings

import com.syvavia.common.renderer.BaseRendererBuilder
import com.pedrogomez.renderers.Renderer

class CheckInSettingsRendererBuilder : BaseRendererBuilder<CheckInSettingsItem>() {


    init {
        setPrototypes(prototypes())
    }

    private fun prototypes(): List<Renderer<out CheckInSettingsItem>> {
        return listOf(
            CheckInSettingsItemRenderer()
        )
    }

    /**
     * The content is ignored, and every item resolves to CheckInSettingsItemRenderer, which has to
     * match a class registered in prototypes().
     */
    override fun getPrototypeClass(content: CheckInSettingsItem): Class<*> {
        // TODO: check when lots of item type
        return CheckInSettingsItemRenderer::class.java
    }
}
