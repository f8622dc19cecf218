/*
 * Paging adapter that compares items with an AmityDiffUtil and binds each loaded item through the
 * holder's onBind.
 */
package com.syvavia.common.core.base.adapter

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

abstract class EkoBasePagingDataAdapter<ITEM : Any, VH : AmityViewHolder<ITEM, VB>, VB : ViewBinding>(diffUtil: AmityDiffUtil<ITEM>) : PagingDataAdapter<ITEM, VH>(diffUtil) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItem returns null for placeholders that are not yet loaded; those positions are left
        // unbound.
        getItem(position)?.let { item ->
            holder.onBind(item)
        }
    }
}
