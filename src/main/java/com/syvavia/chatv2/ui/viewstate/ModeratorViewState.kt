/*
 * Applies closed-chat rules to a member row. A moderator's role label is shown, and the more menu
 * appears only when a moderator views someone other than themselves.
 */
package com.syvavia.chatv2.ui.viewstate

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.syvavia.Models.GroupUserDB
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper

class ModeratorViewState(
        private val accountGroupInfo: AccountGroupInfo
) {

    fun render(groupUser: GroupUserDB,
               role: TextView,
               moreMenu: ImageView
    ) {

        with(accountGroupInfo) {

            if (isGroupModerator(groupUser)) {

                // Role is never hidden here, so this relies on the caller having hidden it first.
                role.visibility = View.VISIBLE
            }

            moreMenu.visibility = if (isMySelfGroupModerator() &&
                    EkoSharedPreferencesSingleWrapper.myUserId() != groupUser._id) {

                View.VISIBLE
            }
            else {

                View.INVISIBLE
            }
        }
    }
}
