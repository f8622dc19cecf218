/*
 * Feeds the profile pager from the list returned by ContactProfilePage.all(), taken once at
 * construction. Each position's title and fragment come from that list, and every fragment is
 * built for the same activity and userId.
 */
package com.syvavia.presentation.profile.contactprofile

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ContactProfileWithFeedPagerAdapter(fm: FragmentManager, val activity: AppCompatActivity, val userId: String) : FragmentStatePagerAdapter(fm) {

    private val pages = ContactProfilePage.all()

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pages[position].title
    }

    override fun getItem(position: Int): Fragment {
        return pages[position].fragment(activity, userId)
    }
}
