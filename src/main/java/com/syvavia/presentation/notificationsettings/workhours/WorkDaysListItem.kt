/*
 * Holds one work-day entry whose selection and enabled state are observable for data binding.
 */
package com.syvavia.presentation.notificationsettings.workhours

import androidx.databinding.ObservableField

class WorkDaysListItem(val day: Int, val text: String, var isSelected: ObservableField<Boolean>) {
    var isEnable = ObservableField(true)
}
