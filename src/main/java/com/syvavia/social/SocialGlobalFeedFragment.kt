/*
 * Social screen whose child feed is the community home page. newInstance() sets no arguments, so
 * this fragment needs no setup before it is attached.
 */
package com.syvavia.social

import androidx.fragment.app.Fragment

import com.elvivik.socialcloud.uikit.community.home.fragments.AmityCommunityHomePageFragment

class SocialGlobalFeedFragment : SocialFragment() {

    override fun getFragment(): Fragment {
        return getCommunityHomePageFragment()
    }

    companion object {
        fun newInstance() = SocialGlobalFeedFragment()
    }

    private fun getCommunityHomePageFragment(): AmityCommunityHomePageFragment {
        return AmityCommunityHomePageFragment.newInstance().build()
    }
}
