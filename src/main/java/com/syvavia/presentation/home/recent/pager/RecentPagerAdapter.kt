/*
 * Pager adapter backed by a growing list of RecentPagerFragment pages, taking tab titles from each
 * page's string resource. updatePages only appends and notifies, so pages are never removed or
 * replaced.
 */
package com.syvavia.presentation.home.recent.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syvavia.presentation.home.recent.pager.fragment.RecentPagerFragment

class RecentPagerAdapter(private val context: Context?, private val manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

    private val pages: MutableList<RecentPagerFragment> = mutableListOf()

    /**
     * Null title when no context was supplied.
     */
    override fun getPageTitle(position: Int): CharSequence? =
            context?.getString(pages[position].getTitleResId())

    override fun getItem(position: Int): Fragment =
            pages[position]

    override fun getCount(): Int =
            pages.size

    fun updatePages(list: List<RecentPagerFragment>) {
        // An empty list skips the change notification.
        if (list.isNotEmpty()) {
            pages.addAll(list)
            notifyDataSetChanged()
        }
    }
}
