/*
 * Serves the profile pages from a list fetched once, at construction. For each position it gives
 * the page's title and a fragment built for the activity.
 */
package com.syvavia.presentation.profile.contactprofile

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of the signed-in user's own profile, in the order of MyUserProfilePage.all().
 */
class MyProfileWithFeedPagerAdapter(fm: FragmentManager, val activity: AppCompatActivity) : FragmentStatePagerAdapter(fm) {

    private val pages = MyUserProfilePage.all()

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pages[position].title
    }

    override fun getItem(position: Int): Fragment {
        // Builds a new fragment on each call; for pages it drops, the state adapter keeps only
        // their saved state.
        return pages[position].fragment(activity)
    }
}
