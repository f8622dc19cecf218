/*
 * Tells DiffUtil how two ActiveContact lists relate: rows match by _id and count as unchanged only
 * when the whole objects are equal.
 */
package com.syvavia.contacts

import androidx.recyclerview.widget.DiffUtil
import com.syvavia.contacts.model.ActiveContact

class ActiveUserDiffCallback(
        private val oldActiveContactList: List<ActiveContact>,
        private val newActiveContactList: List<ActiveContact>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldActiveContactList.size

    override fun getNewListSize() = newActiveContactList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldActiveContactList[oldItemPosition]._id == newActiveContactList[newItemPosition]._id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two entries that share an _id but are unequal under equals are reported as a change to
        // that row.
        return oldActiveContactList[oldItemPosition] == newActiveContactList[newItemPosition]
    }
}
