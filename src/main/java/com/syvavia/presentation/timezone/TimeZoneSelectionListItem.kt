/*
 * Mutable row model for the time-zone list, with selection held in isSelected.
 */
package com.syvavia.presentation.timezone

class TimeZoneSelectionListItem {
    var id: String = ""
    var offset: String = ""
    var fullName: String = ""
    var shortName: String = ""
    var isSelected = false
}
