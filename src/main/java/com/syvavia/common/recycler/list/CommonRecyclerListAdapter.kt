package com.syvavia.common.recycler.list

import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.common.recycler.CommonRecyclerAdapter
import com.syvavia.common.recycler.CommonRecyclerViewHolder

/**
 * Adapter class for UI that displays a vertical list of information and require row-level operations (edit, delete, ...)
 *
 * The adapter for display UI that has vertical list of information and require row-level operations (edit, delete, ...).
 *
 * **/
abstract class CommonRecyclerListAdapter<T : IdentifiableEntity>(
        private val renderers: List<CommonRecyclerListRenderer>,
        private val menuListener: Listener<T>? = null
) : CommonRecyclerAdapter<T>(renderers),
        CommonRecyclerListViewHolder.Listener {

    /**
     * Runs the base bind first, then wires the row menu, so the menu is set up on top of whatever
     * the base bind has done.
     */
    override fun onBindViewHolder(holder: CommonRecyclerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        renderMenuItem(holder, position)
    }

    override fun onMenuItemClicked(position: Int, item: MenuItem) {
        // The position is the row's current one; a row removed while its menu was open has none.
        if (position != RecyclerView.NO_POSITION) {
            menuListener?.onMenuItemClicked(items[position], item)
        }
    }

    private fun renderMenuItem(holder: CommonRecyclerViewHolder, itemPosition: Int) {
        val rendererPosition = getItemViewType(itemPosition)
        // A view type of -1 means no renderer matches this row, and then no menu is wired.
        if (rendererPosition != -1) {
            renderMenu(holder, rendererPosition, itemPosition)
        }
    }

    private fun renderMenu(holder: CommonRecyclerViewHolder, rendererPosition: Int, itemPosition: Int) {
        (holder as? CommonRecyclerListViewHolder)?.apply {
            // The view type is used as an index into renderers. Rows whose renderer has no
            // menuResId get no listener and no menu setup.
            renderers[rendererPosition].menuResId?.let { menuResourceId ->
                menuListener = this@CommonRecyclerListAdapter
                renderMenu(menuResourceId, itemPosition)
            }
        }
    }

    interface Listener<in T> {
        fun onMenuItemClicked(item: T, menuItem: MenuItem)
    }
}
