/*
 * Holds the rows the adapter renders and fills itself from the constructor list at creation. The
 * overridden members pass straight through to the base collection. updateData swaps the contents
 * in place. calculateDiff compares the users property against a new list through
 * CheckInDirectReportListDiffCallback.
 */
package com.syvavia.presentation.checkin.reports

import androidx.recyclerview.widget.DiffUtil
import com.pedrogomez.renderers.ListAdapteeCollection

class CheckInDirectReportListCollection(
    var users: List<CheckInDirectReportListItem>
) : ListAdapteeCollection<CheckInDirectReportListItem>() {

    init {
        addAll(users)
    }

    override fun contains(element: CheckInDirectReportListItem?): Boolean =
        super.contains(element)

    override fun indexOf(element: CheckInDirectReportListItem?): Int =
        super.indexOf(element)

    override fun lastIndexOf(element: CheckInDirectReportListItem?): Int =
        super.lastIndexOf(element)

    override fun remove(element: CheckInDirectReportListItem?): Boolean =
        super.remove(element)

    override fun removeAt(location: Int): CheckInDirectReportListItem =
        super.removeAt(location)

    override val size: Int
        get() = super.size

    fun calculateDiff(updatedList: List<CheckInDirectReportListItem>): DiffUtil.DiffResult =
        DiffUtil.calculateDiff(CheckInDirectReportListDiffCallback(users, updatedList))

    fun updateData(updatedList: List<CheckInDirectReportListItem>) {
        // Clearing first makes the given list replace the rows rather than being appended to them;
        // an empty list leaves the collection empty.
        clear()
        addAll(updatedList)
    }
}
