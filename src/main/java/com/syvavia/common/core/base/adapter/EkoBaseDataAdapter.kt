/*
 * Adapter that owns a mutable list and binds items by position. setItems replaces the whole list
 * but notifies RecyclerView only of the changes DiffUtil finds.
 */
package com.syvavia.common.core.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class EkoBaseDataAdapter<ITEM : Any, VH : AmityViewHolder<ITEM, VB>, VB : ViewBinding>() : RecyclerView.Adapter<VH>() {

    val list = arrayListOf<ITEM>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    fun setItems(listItems: List<ITEM>, diffCallBack: DiffUtil.Callback) {
        // The diff is worked out before the list is replaced, so a callback that reads list still
        // sees the old contents. Dispatching after the swap lets RecyclerView read the new count.
        val result = DiffUtil.calculateDiff(diffCallBack)
        list.clear()
        list.addAll(listItems)
        result.dispatchUpdatesTo(this)
    }

    fun getItem(position: Int) = list[position]

}
