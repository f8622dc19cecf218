/*
 * Splits the work-hours screen into a view and a presenter: the presenter loads, validates,
 * updates and deletes work hours. It reports results and UI state changes back through the View
 * callbacks.
 */
package com.syvavia.presentation.notificationsettings.workhours

interface WorkHoursContract {
    interface View {
        fun onDeleteWorkHoursSuccess()
        fun onDeleteWorkHoursFail()
        fun onUpdateWorkHoursSuccess()
        fun onUpdateWorkHoursFail()
        fun onSetInvalidEndWorkingTime()
        fun exit()
        fun setDeleteButtonVisibility(isVisible: Boolean)
        fun setDeleteButtonEnable(isEnable: Boolean)
        fun resetDeleteButtonState()
        fun setSaveButtonEnable(isEnable: Boolean)
        fun enableView()
        fun disableView()
    }

    interface Presenter {
        fun getWorkHours()
        fun validateValueChanged()
        fun updateWorkHours()
        fun deleteWorkHours()
    }
}
