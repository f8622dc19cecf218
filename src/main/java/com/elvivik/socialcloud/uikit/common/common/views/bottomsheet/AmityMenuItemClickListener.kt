package com.elvivik.socialcloud.uikit.common.common.views.bottomsheet

import com.elvivik.socialcloud.uikit.common.model.AmityMenuItem

/** A tap on one row of the UI kit's bottom sheet menu (amity_item_bottom_sheet). */
interface AmityMenuItemClickListener {
    fun onMenuItemClicked(menuItem: AmityMenuItem?)
}
