/*
 * Feeds a ViewPager2 from a fixed list of fragment-and-title pairs, so the page count equals the
 * list size. createFragment hands back the fragment instance already stored in the list, after
 * setting the shared calendar listener on it.
 */
package com.syvavia.calendar.presentation.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syvavia.calendar.presentation.fragment.CalendarPagerFragment
import com.syvavia.calendar.presentation.fragment.view.binder.CalendarDayBinder

internal class CalendarPagerAdapter(
    private val fragmentAndTitleList: List<CalendarPagerFragment.FragmentAndTitle>,
    private val listener: CalendarDayBinder.CalendarListener,
    fragment: Fragment
) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = fragmentAndTitleList.size

    override fun createFragment(position: Int): Fragment = fragmentAndTitleList[position].fragment.apply {
        setCalendarListener(listener)
    }
}
