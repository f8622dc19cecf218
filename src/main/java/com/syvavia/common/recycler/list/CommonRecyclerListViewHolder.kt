package com.syvavia.common.recycler.list

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import com.syvavia.common.CommonPopupMenu
import com.syvavia.common.recycler.CommonRecyclerViewHolder

/**
 * Abstract class for Recycler List View Holder
 * E.g. PostListViewHolder
 *
 * **/
abstract class CommonRecyclerListViewHolder(val view: View) : CommonRecyclerViewHolder(view) {

    private var menuButton: View? = null

    internal var menuListener: Listener? = null

    /**
     * Only shows the button and sets its click; nothing here hides it again for rows without a
     * menu, so a reused holder keeps any earlier state.
     */
    fun renderMenu(popupMenuResId: Int, itemPosition: Int) {
        getMenuButton()?.visibility = View.VISIBLE
        getMenuButton()?.setOnClickListener { openMenu(popupMenuResId, itemPosition) }
    }

    /**
     * Returns null unless a subclass overrides it, and then renderMenu does nothing.
     */
    open fun getMenuButton(): View? {
        return menuButton
    }

    @Suppress("WeakerAccess")
    private fun openMenu(popupMenuResId: Int, itemPosition: Int) {
        val menu: PopupMenu = CommonPopupMenu.create(view, popupMenuResId)
        // Returning true marks the click as handled. The position is the holder's current adapter
        // position, read when the menu item is clicked, since rows may have moved since the bind.
        menu.setOnMenuItemClickListener {
            menuListener?.onMenuItemClicked(adapterPosition, it)
            return@setOnMenuItemClickListener true
        }
        menu.show()
    }

    interface Listener {
        fun onMenuItemClicked(position: Int, item: MenuItem)
    }
}
