/*
 * Base holder that builds its view binding once and receives items through onBind, which does
 * nothing unless overridden.
 */
package com.syvavia.common.core.base.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class AmityViewHolder<E : Any, VB : ViewBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * generateViewBinding runs during construction, so an override must not rely on subclass
     * properties.
     */
    var viewBinding: VB = generateViewBinding()
        private set

    abstract fun generateViewBinding(): VB
    open fun onBind(item: E) {}
}
