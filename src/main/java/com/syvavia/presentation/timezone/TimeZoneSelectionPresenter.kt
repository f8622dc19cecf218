/*
 * Turns the available-time-zones use case's stream into selectable rows for the time-zone screen.
 * populateTimeZones wraps the use case's publisher in LiveData and observes it with the lifecycle
 * owner, so each emitted result reaches processAvailableTimeZonesResult only while that owner is
 * active. For a DATA_FOUND result, each zone id is resolved through Joda and formatted into a row.
 * The finished list then replaces the view model's items, and the view scrolls to the selected
 * row. Null results and other statuses change nothing.
 */
package com.syvavia.presentation.timezone

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer
import com.syvavia.domain.timezone.getavailabletimezones.GetAvailableTimeZonesUC
import com.syvavia.domain.timezone.getavailabletimezones.GetAvailableTimeZonesUC.STATUS
import com.syvavia.domain.timezone.getavailabletimezones.GetAvailableTimeZonesUCRequest
import com.syvavia.domain.timezone.getavailabletimezones.GetAvailableTimeZonesUCResult
import com.syvavia.eko.Utils.DateFormatter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class TimeZoneSelectionPresenter(
        private val view: TimeZoneSelectionContract.View,
        private val lifecycleOwner: LifecycleOwner,
        private val viewModel: TimeZoneSelectionViewModel,
        private val getAvailableTimeZonesUC: GetAvailableTimeZonesUC
) : TimeZoneSelectionContract.Presenter {
    /**
     * Each call builds a new LiveData and adds a new observer, so calling it twice leaves two
     * observers and each result is processed once per call.
     */
    override fun populateTimeZones(selectedTimeZoneId: String) {
        val ucRequest = GetAvailableTimeZonesUCRequest()
        val timeZones: LiveData<GetAvailableTimeZonesUCResult> =
                LiveDataReactiveStreams.fromPublisher(getAvailableTimeZonesUC.execute(ucRequest))
        timeZones.observe(lifecycleOwner, Observer {
            processAvailableTimeZonesResult(selectedTimeZoneId, it)
        })
    }

    private fun processAvailableTimeZonesResult(selectedTimeZoneId: String, result: GetAvailableTimeZonesUCResult?) {
        when (result?.status) {
            STATUS.DATA_FOUND -> {
                val items = mutableListOf<TimeZoneSelectionListItem>()
                // Stays 0 when no id matches, so the view scrolls to the first row.
                var selectedItemIndex = 0
                // The !! holds here because a null result has a null status and falls into the
                // else branch.
                for (timeZone in result!!.list) {
                    var timeZoneSelectionItem: TimeZoneSelectionListItem
                    try {
                        // Joda's forID throws IllegalArgumentException for an unknown id; the
                        // catches below skip the zone for it and for IllegalStateException.
                        val dateTimeZone: DateTimeZone = DateTimeZone.forID(timeZone.id)
                        timeZoneSelectionItem = TimeZoneSelectionListItem()
                        timeZoneSelectionItem.id = timeZone.id
                        // The display name only swaps underscores for spaces, e.g.
                        // "America/New_York" becomes "America/New York".
                        timeZoneSelectionItem.shortName = timeZone.id.replace('_', ' ')
                        // Shows the zone's current clock time in the app's time pattern, a space,
                        // and the zone's short name at this instant. Each DateTime() reads the
                        // clock on its own.
                        timeZoneSelectionItem.offset = DateTime().withZone(dateTimeZone).toString(DateFormatter.getTimePattern())
                                .plus(" ")
                                .plus(dateTimeZone.getShortName(DateTime().millis))
                        timeZoneSelectionItem.fullName = dateTimeZone.getName(DateTime().millis)
                        // The match ignores case, so a stored id in different casing still selects
                        // its row.
                        timeZoneSelectionItem.isSelected = timeZone.id.equals(selectedTimeZoneId, true)
                        items.add(timeZoneSelectionItem)
                        if (timeZoneSelectionItem.isSelected)
                            // The index counts only rows that were added, so skipped zones shift
                            // it; if several ids match, the later one overwrites it.
                            selectedItemIndex = items.indexOf(timeZoneSelectionItem)
                    } catch (e: IllegalStateException) {
                        continue
                    } catch (e: IllegalArgumentException) {
                        continue
                    }
                }
                // Replaces the whole list in one set, so bound views are notified once per result.
                viewModel.items.set(items)
                // Runs after the list is set so the target row exists when the view scrolls.
                view.scrollTo(selectedItemIndex)
            }
            else -> {
            }
        }
    }
}
