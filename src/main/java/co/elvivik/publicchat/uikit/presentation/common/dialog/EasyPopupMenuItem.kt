/*
 * Defines a closed set of popup actions: copy, edit and delete. Each one pairs a string resource
 * label with a callback that receives a message id.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import androidx.annotation.StringRes
import co.elvivik.publicchat.uikit.R

/**
 * The constructor is private, so only the nested subclasses below can create items, and each
 * action keeps its fixed label.
 */
sealed class EasyPopupMenuItem private constructor(
    @StringRes val text: Int,
    val callback: ((String) -> Unit)
) {
    class CopyMenuItem(callback: ((String) -> Unit)) : EasyPopupMenuItem(
        R.string.chatkit_popup_menu_copy,
        callback
    )

    class EditMenuItem(callback: ((String) -> Unit)) : EasyPopupMenuItem(
        R.string.chatkit_popup_menu_edit,
        callback
    )

    class DeleteMenuItem(callback: ((String) -> Unit)) : EasyPopupMenuItem(
        R.string.chatkit_popup_menu_delete,
        callback
    )
}
