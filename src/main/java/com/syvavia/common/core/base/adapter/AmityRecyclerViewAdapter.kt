/*
 * Adapter over a fixed items list: the item count is the list size, and binding passes the item at
 * each position to the holder's onBind.
 */
package com.syvavia.common.core.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class AmityRecyclerViewAdapter<E : Any, VH : AmityViewHolder<E, VB>, VB : ViewBinding>(val items: List<E>) : RecyclerView.Adapter<VH>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }

}
