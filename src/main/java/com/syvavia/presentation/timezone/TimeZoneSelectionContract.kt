/*
 * Declares the presenter call that populates time zones for a selected id and the view call that
 * scrolls the list to a position.
 */
package com.syvavia.presentation.timezone

interface TimeZoneSelectionContract {

    interface Presenter {
        fun populateTimeZones(selectedTimeZoneId: String)
    }

    interface View {
        fun scrollTo(position: Int)
    }
}
