/*
 * Holds the work-hours screen's data-binding state as observable fields.
 * WorkHoursPresentationMapper fills them from WorkHours and reads them back, with times kept as
 * display-formatted strings.
 */
package com.syvavia.presentation.notificationsettings.workhours

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class WorkHoursViewModel : ViewModel() {

    var isViewEnable: ObservableField<Boolean> = ObservableField(true)

    var workDayList: ObservableField<List<WorkDaysListItem>> = ObservableField(mutableListOf())

    var startWorkingTime: ObservableField<String> = ObservableField("")

    var endWorkingTime: ObservableField<String> = ObservableField("")

    var timeZone: ObservableField<String> = ObservableField("")

    var timeZoneId: ObservableField<String> = ObservableField("")
}
