/*
 * Sets the role label and more-menu visibility for one group member row. Both views start hidden,
 * and only members of the group can have them shown, according to the group's chat kind. Direct
 * and public chats leave both hidden.
 */
package com.syvavia.chatv2.ui.viewstate

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.syvavia.Models.GroupUserDB
import com.syvavia.chatv2.ui.viewstate.GroupTypeSealed.CloseChat
import com.syvavia.chatv2.ui.viewstate.GroupTypeSealed.OpenChat
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper

class GroupUserViewState(
        private val accountGroupInfo: AccountGroupInfo
) {

    fun render(groupUser: GroupUserDB,
               role: TextView,
               moreMenu: ImageView
    ) {

        // Hides both views first, so each branch below only has to turn views on, and early
        // returns leave them hidden.
        MemberViewState().render(role, moreMenu)

        if (!accountGroupInfo.isInThisGroup(groupUser._id)) {

            return
        }

        when (accountGroupInfo.getGroupType()) {

            is OpenChat -> {

                // In open chats the role label stays hidden, and every member except the current
                // user gets the menu.
                if (EkoSharedPreferencesSingleWrapper.myUserId() == groupUser._id) {
                    moreMenu.visibility = View.INVISIBLE
                }
                else {
                    moreMenu.visibility = View.VISIBLE
                }
            }
            is CloseChat -> {

                ModeratorViewState(accountGroupInfo)
                        .render(groupUser, role, moreMenu)
            }
            else -> {}
        }
    }
}
