/*
 * Social screen that shows one user's feed, chosen by the user id that newInstance() stores in its
 * arguments. If that id equals the signed-in user's own id, the personal feed is built. Otherwise,
 * the given user's feed is built.
 */
package com.syvavia.social

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityFeedFragment
import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityMyFeedFragment
import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityUserFeedFragment
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper

class SocialUserFeedFragment : SocialFragment() {

    override fun getFragment(): Fragment {
        // This throws a NullPointerException if the fragment was created without newInstance(),
        // because the id argument is then missing.
        val userId = arguments?.getString(USER_ID)!!
        return getUserFeedFragment(userId)
    }

    private fun getUserFeedFragment(userId: String): AmityFeedFragment {
        return if (EkoSharedPreferencesSingleWrapper.myUserId() == userId) {
            AmityMyFeedFragment.newInstance().build(requireActivity() as AppCompatActivity)
        } else {
            AmityUserFeedFragment.newInstance(userId).build(requireActivity() as AppCompatActivity)
        }
    }

    companion object {
        const val USER_ID = "userId"
        fun newInstance(userId: String) = SocialUserFeedFragment().apply {
            arguments = Bundle().apply { putString(USER_ID, userId) }
        }
    }

}
