package com.syvavia.presentation.checkin.manager.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same person when their ids match; a row is redrawn when what it shows changes
 * (name, position, avatar, last check-in time or the progress shown while it is being removed).
 */
class CheckInShareUserListDiffCallback(
    private val oldList: List<CheckInShareUserListItem>,
    private val newList: List<CheckInShareUserListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.firstname == new.firstname && old.lastname == new.lastname &&
            old.position == new.position && old.avatar == new.avatar &&
            old.lastCheckInTime == new.lastCheckInTime && old.isLoading == new.isLoading
    }
}
