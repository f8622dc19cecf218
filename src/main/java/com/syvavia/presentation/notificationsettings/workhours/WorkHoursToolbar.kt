/*
 * Contracts for a toolbar delete button: a click callback, plus control of its visibility, enabled
 * state and reset.
 */
package com.syvavia.presentation.notificationsettings.workhours

interface WorkHoursToolbar {

    interface ClickListener {
        fun OnDeleteButtonClick()
    }

    interface Controller {
        fun setDeleteButtonVisibility(isVisible: Boolean)
        fun setDeleteButtonEnable(isEnable: Boolean)
        fun resetDeleteButtonState()
    }
}
