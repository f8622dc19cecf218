/*
 * Base for chat list pages in the recent pager, each supplying its tab title resource.
 */
package com.syvavia.presentation.home.recent.pager.fragment

import androidx.annotation.StringRes
import com.syvavia.presentation.chatlist.ChatListFragment

abstract class RecentPagerFragment : ChatListFragment() {

    @StringRes
    abstract fun getTitleResId(): Int
    abstract val shouldBeAdded: Boolean
}
