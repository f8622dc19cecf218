/*
 * Supplies the sharing pager with two CheckInShareUserListFragment pages, one per share type, plus
 * a title resource for each position.
 */
package com.syvavia.presentation.checkin.sharing

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syvavia.checkin.entity.CheckInShareType
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.manager.list.CheckInShareUserListFragment

class CheckInSharingFragmentStateAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * The count is fixed, so the pager only requests positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0 shows SHARED_WITH_ME, and any other position shows MY_SHARING. getTitle uses
        // the same split, so both must change together.
        return if(position == 0) {
            CheckInShareUserListFragment.newInstance(CheckInShareType.SHARED_WITH_ME)
        } else {
            CheckInShareUserListFragment.newInstance(CheckInShareType.MY_SHARING)
        }
    }

    @StringRes
    fun getTitle(position: Int): Int {
        return when(position) {
            0 -> R.string.checkin_sharing_tab_title_share_with_me
            else -> R.string.checkin_sharing_tab_title_my_sharing
        }
    }
}
