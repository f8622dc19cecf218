/*
 * Supplies the adapter with renderer prototypes for multiple selection, passing the callback into
 * the contact renderer. The prototypes are registered when the object is built, and each item is
 * then mapped to a prototype class.
 */
package com.syvavia.presentation.userpicker

import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.common.renderer.BaseRendererBuilder
import com.syvavia.data.contact.ContactListItem

class UserPickerMultipleSelectionRendererBuilder(val callback: UserPickerRendererCallback) : BaseRendererBuilder<ContactListItem>() {
    init {
        // Registered in init, so the builder is usable as soon as it is constructed.
        setPrototypes(prototypes())
    }

    override fun getPrototypeClass(content: ContactListItem): Class<*> {
        // Every item maps to the checkbox contact renderer.
        return UserPickerMultipleSelectionContactRenderer::class.java
    }

    private fun prototypes(): List<BaseRenderer<out ContactListItem>> {
        return listOf(
                UserPickerMultipleSelectionContactRenderer(callback),
                UserPickerPlaceholderRenderer()
        )
    }
}
