/*
 * Hides the role label and the more menu. INVISIBLE keeps their layout space, unlike GONE.
 */
package com.syvavia.chatv2.ui.viewstate

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class MemberViewState {

    fun render(role: TextView,
               moreMenu: ImageView
    ) {

        role.visibility = View.INVISIBLE
        moreMenu.visibility = View.INVISIBLE
    }
}
