/*
 * Color-list listener that stores the chosen color in the activity's output, refreshes the color
 * row, then closes the dialog that hosts the list.
 */
package com.syvavia.calendar.presentation.activity

import androidx.appcompat.app.AlertDialog
import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener

internal class EventColorListener internal constructor(
  private val activity: EventActivity,
  private val dialog: AlertDialog
) : ViewHolderListener<EventColor> {
  override fun onSelected(t: EventColor) {
    activity.output.color = t
    activity.updateColor()
    dialog.dismiss()
  }
}
