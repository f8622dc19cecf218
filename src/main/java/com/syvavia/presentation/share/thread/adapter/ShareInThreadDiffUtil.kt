/*
 * Tells RecyclerView's DiffUtil how two snapshots of SharingInThread lists differ: entries count
 * as the same item when their _id values match.
 */
package com.syvavia.presentation.share.thread.adapter

import androidx.recyclerview.widget.DiffUtil

import com.syvavia.Models.SharingInThread

class ShareInThreadDiffUtil(private val oldList: List<SharingInThread>, private val newList: List<SharingInThread>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition]._id == oldList[oldItemPosition]._id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only name is compared, so an entry whose other fields changed still counts as unchanged.
        return newList[newItemPosition].name == oldList[oldItemPosition].name
    }
}
