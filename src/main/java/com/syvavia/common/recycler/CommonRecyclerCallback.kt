package com.syvavia.common.recycler

import androidx.recyclerview.widget.DiffUtil
import com.syvavia.common.api.IdentifiableEntity

/**
 * Diffs two lists of entities: the same _id is the same item, and equal entities need no rebind.
 */
class CommonRecyclerCallback<T : IdentifiableEntity>(
    private val oldItems: List<T>,
    private val newItems: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition]._id == newItems[newItemPosition]._id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
