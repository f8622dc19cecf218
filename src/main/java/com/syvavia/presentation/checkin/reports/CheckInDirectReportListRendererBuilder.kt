/*
 * Gives the renderer adapter a single prototype, a CheckInDirectReportListRenderer that shares the
 * given click listener, and maps every item to that renderer class.
 */
package com.syvavia.presentation.checkin.reports

import com.syvavia.common.renderer.BaseRendererBuilder
import com.syvavia.contacts.model.ContactItemClickListener
import com.pedrogomez.renderers.Renderer

class CheckInDirectReportListRendererBuilder(val contactItemClickListener: ContactItemClickListener) :
    BaseRendererBuilder<CheckInDirectReportListItem>() {

    init {
        // This runs in init, which is safe because constructor properties such as
        // contactItemClickListener are already set when init blocks run.
        setPrototypes(prototypes())
    }

    override fun getPrototypeClass(content: CheckInDirectReportListItem): Class<*> {
        return CheckInDirectReportListRenderer::class.java
    }

    private fun prototypes(): List<Renderer<out CheckInDirectReportListItem>> {
        return listOf(CheckInDirectReportListRenderer(contactItemClickListener))
    }
}
