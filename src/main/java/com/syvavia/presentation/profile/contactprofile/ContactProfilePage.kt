/*
 * Sealed set of contact profile pages, each with a title taken from app resources and a factory
 * that builds its fragment for a given user id.
 */
package com.syvavia.presentation.profile.contactprofile

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.syvavia.App.Eko
import com.syvavia.eko.R
import com.syvavia.social.SocialUserFeedFragment

sealed class ContactProfilePage(val title: String) {

    /**
     * The title is resolved once, on first access to the object, through the Eko application
     * instance, and then kept for the life of the process.
     */
    object Info : ContactProfilePage(Eko.get().getString(R.string.user_profile_page_info_title)) {
        override fun fragment(activity: AppCompatActivity, userId: String): Fragment {
            return ContactProfileFragment.newInstance(userId)
        }
    }

    object NewsFeed : ContactProfilePage(Eko.get().getString(R.string.user_profile_page_user_feed_title)) {
        override fun fragment(activity: AppCompatActivity, userId: String): Fragment {
            return SocialUserFeedFragment.newInstance(userId)
        }
    }

    abstract fun fragment(activity: AppCompatActivity, userId: String): Fragment

    companion object {
        /**
         * Returns the pages in a fixed order: Info first, then NewsFeed.
         */
        fun all(): List<ContactProfilePage> = listOf(Info, NewsFeed)
    }
}
