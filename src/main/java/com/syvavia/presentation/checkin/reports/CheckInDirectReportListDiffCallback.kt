package com.syvavia.presentation.checkin.reports

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same direct report when their ids match; a row is redrawn when what it shows
 * changes (name, position, avatar or the progress shown while it is being removed).
 */
class CheckInDirectReportListDiffCallback(
    private val oldList: List<CheckInDirectReportListItem>,
    private val newList: List<CheckInDirectReportListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.firstname == new.firstname && old.lastname == new.lastname &&
            old.position == new.position && old.avatar == new.avatar && old.isLoading == new.isLoading
    }
}
