/*
 * Builds popup menus anchored to a view: create inflates a menu resource and shows the menu at
 * once, while add inflates more items into an existing menu without showing it.
 */
package com.syvavia.common

import android.view.View
import android.widget.PopupMenu
import androidx.annotation.MenuRes

internal object CommonPopupMenu {
  fun create(view: View, @MenuRes popupMenuResId: Int): PopupMenu {
    return PopupMenu(view.context, view).also { popupMenu ->
      popupMenu.menuInflater.inflate(popupMenuResId, popupMenu.menu)
      popupMenu.show()
    }
  }

  fun add(popupMenu: PopupMenu, @MenuRes popupMenuResId: Int): PopupMenu {
    popupMenu.menuInflater.inflate(popupMenuResId, popupMenu.menu)
    return popupMenu
  }
}
