/*
 * A UserPickerContactRenderer given its own class, so a builder can select it by type.
 */
package com.syvavia.presentation.userpicker

class UserPickerSingleSelectionContactRenderer(callback: UserPickerRendererCallback)
    : UserPickerContactRenderer(callback) {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
