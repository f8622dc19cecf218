/*
 * Holds the rows the adapter shows. It seeds them from users and can compute DiffUtil changes
 * against a new list.
 */
package com.syvavia.presentation.checkin.manager.list

import androidx.recyclerview.widget.DiffUtil
import com.pedrogomez.renderers.ListAdapteeCollection

class CheckInShareUserListCollection(
    var users: MutableList<CheckInShareUserListItem>
) :
    ListAdapteeCollection<CheckInShareUserListItem>() {

    init {
        addAll(users)
    }

    /**
     * Diffs the users property, not the current contents, against updatedList.
     */
    fun calculateDiff(updatedList: List<CheckInShareUserListItem>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(
            CheckInShareUserListDiffCallback(
                users,
                updatedList
            )
        )
    }

    /**
     * Replaces all shown rows at once and leaves users unchanged.
     */
    fun updateData(updatedList: List<CheckInShareUserListItem>) {
        clear()
        addAll(updatedList)
    }
}
