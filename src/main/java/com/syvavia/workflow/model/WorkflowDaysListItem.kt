/*
 * Day row with an observable selected flag and an enabled flag starting true.
 */
package com.syvavia.workflow.model

import androidx.databinding.ObservableField

class WorkflowDaysListItem(
    val day: Int,
    val text: String,
    var isSelected: ObservableField<Boolean>
) {
    var isEnable = ObservableField(true)
}
