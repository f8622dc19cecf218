/*
 * Holds the time-zone rows in an observable field shared by the presenter and bound views.
 */
package com.syvavia.presentation.timezone

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class TimeZoneSelectionViewModel : ViewModel() {

    var items = ObservableField<List<TimeZoneSelectionListItem>>(mutableListOf())

}
