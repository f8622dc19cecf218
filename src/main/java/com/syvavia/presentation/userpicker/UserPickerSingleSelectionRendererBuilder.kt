/*
 * Builds renderers for the single-selection picker. It registers a contact renderer that shares
 * the callback, plus a placeholder renderer, and maps items to renderer classes.
 */
package com.syvavia.presentation.userpicker

import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.common.renderer.BaseRendererBuilder
import com.syvavia.data.contact.ContactListItem

class UserPickerSingleSelectionRendererBuilder(val callback: UserPickerRendererCallback)
    : BaseRendererBuilder<ContactListItem>() {
    init {
        setPrototypes(prototypes())
    }

    /**
     * Ignores the content, so every item resolves to the single-selection contact renderer class.
     */
    override fun getPrototypeClass(content: ContactListItem): Class<*> {
        return UserPickerSingleSelectionContactRenderer::class.java
    }

    private fun prototypes(): List<BaseRenderer<out ContactListItem>> {
        // The explicit type argument lets both renderer types share one element type.
        return listOf<BaseRenderer<out ContactListItem>>(
                UserPickerSingleSelectionContactRenderer(callback),
                UserPickerPlaceholderRenderer())
    }
}
