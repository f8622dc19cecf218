/*
 * Draws one contact row with a checkbox for multiple selection. The checkbox state comes from the
 * item's selection flags and the callback's limit check. Clicks go back to the callback, which
 * changes the selection and asks for redraws.
 */
package com.syvavia.presentation.userpicker

import android.widget.CheckBox
import butterknife.BindView
import com.syvavia.common.util.Views
import com.syvavia.data.contact.ContactItem
import com.syvavia.eko.Utils.Drawables
import com.syvavia.util.Colors
import com.ekocustom.ascender.R

class UserPickerMultipleSelectionContactRenderer(callback: UserPickerRendererCallback) : UserPickerContactRenderer(callback) {

    @BindView(R.id.contact_checkbox)
    lateinit var checkbox: CheckBox

    /**
     * Made public so the renderer builder can copy this prototype for each row.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun renderContact(item: ContactItem) {
        super.renderContact(item)

        checkbox.isChecked = item.selection.isSelected
        checkbox.isEnabled = inSelectableState(item)
        // Hidden for items that cannot be selected.
        checkbox.setVisibility(Views.booleanToPresence(item.selection.selectable))
        // The listener is set again on each render, so it always acts on the item that is bound
        // now.
        checkbox.setOnClickListener { onCheckboxClicked() }

        contactLayout.isEnabled = inSelectableState(item)

        Drawables.applyCheckboxColor(checkbox, Colors.action())
    }

    private fun onCheckboxClicked() {
        // Does nothing if no item is bound.
        val item = contactItem() ?: return

        callback.onContactSelected(item.contact)
    }

    /**
     * With the limit reached, selected rows stay enabled so they can be unchecked, while
     * unselected rows are disabled.
     */
    private fun inSelectableState(item: ContactItem) = item.selection.selectable && readyForSelection(item)

    private fun readyForSelection(item: ContactItem) = item.selection.isSelected || !callback.selectionLimitExceeded()
}
