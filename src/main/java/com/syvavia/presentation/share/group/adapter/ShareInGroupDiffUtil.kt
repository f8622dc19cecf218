/*
 * Tells DiffUtil how two snapshots of shareable groups differ, so the list updates row by row
 * instead of redrawing everything. Rows are matched by _id.
 */
package com.syvavia.presentation.share.group.adapter

import androidx.recyclerview.widget.DiffUtil

import com.syvavia.Models.SharingInGroup

class ShareInGroupDiffUtil(
    private val oldList: List<SharingInGroup>,
    private val newList: List<SharingInGroup>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition]._id == newList[newItemPosition]._id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        // Only name and picture are compared, so a change in any other field, such as userCount,
        // does not redraw a matched row.
        return old.name == new.name
                && old.picture == new.picture
    }
}
