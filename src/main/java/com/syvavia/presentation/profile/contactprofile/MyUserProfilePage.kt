/*
 * Defines the fixed set of pages on the user's own profile, each pairing a display title with a
 * way to create that page's fragment. all() returns them in the order Info, NewsFeed, and
 * isNewsFeed maps a title back to the feed page by comparing strings.
 */
package com.syvavia.presentation.profile.contactprofile

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.syvavia.App.Eko
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.R
import com.syvavia.presentation.profile.myprofile.MyProfileFragment
import com.syvavia.social.SocialUserFeedFragment

sealed class MyUserProfilePage private constructor(val title: String) {

    abstract fun fragment(activity: AppCompatActivity): Fragment

    /**
     * The title is read from resources once, when the object is first accessed, so it keeps the
     * locale active at that moment and is never refreshed.
     */
    object Info : MyUserProfilePage(Eko.get().getString(R.string.user_profile_page_info_title)) {
        override fun fragment(activity: AppCompatActivity): Fragment {
            return MyProfileFragment.newInstance(false)
        }
    }

    object NewsFeed : MyUserProfilePage(Eko.get().getString(R.string.user_profile_page_user_feed_title)) {
        override fun fragment(activity: AppCompatActivity): Fragment {
            // The feed is scoped to the current user's stored id, which is read each time a
            // fragment is created.
            return SocialUserFeedFragment.newInstance(EkoSharedPreferencesSingleWrapper.myUserId())
        }
    }

    companion object {
        fun all(): List<MyUserProfilePage> = listOf(Info, NewsFeed)

        /**
         * Compares against the resolved title text, so a null title returns false.
         */
        fun isNewsFeed(title: String?): Boolean = title == NewsFeed.title
    }
}
