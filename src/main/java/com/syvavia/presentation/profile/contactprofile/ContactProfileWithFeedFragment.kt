/*
 * Shows another user's profile as tabbed pages. The Builder stores the user id in the fragment
 * arguments under "userId", and onViewCreated reads it back to build the pager adapter and link
 * the tabs to it. The post button is always hidden on this screen.
 */
package com.syvavia.presentation.profile.contactprofile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syvavia.App.EkoFragmentV2
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.R
import kotlinx.android.synthetic.main.fragment_user_profile_with_feed.*

class ContactProfileWithFeedFragment : EkoFragmentV2() {

    override fun getFragmentLayoutRes(): Int {
        return R.layout.fragment_user_profile_with_feed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.let {
            // Missing arguments or a missing key fall back to an empty user id.
            pager.adapter = ContactProfileWithFeedPagerAdapter(childFragmentManager, it, arguments?.getString("userId", "") ?:  "")
            tabs.setupWithViewPager(pager)
            Colorizer.apply(ColorType.ACTION_COLOR)
                .toTabTheme()
                .on(tabs)
            post_fab.visibility = View.GONE
        }
    }

    override fun isEnableEnterAnimation(): Boolean {
        return true
    }

    class Builder(val userId: String) {
        fun build(): ContactProfileWithFeedFragment {
            val fragment = ContactProfileWithFeedFragment()
            val bundle = Bundle()
            // This key must match the one onViewCreated reads.
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
