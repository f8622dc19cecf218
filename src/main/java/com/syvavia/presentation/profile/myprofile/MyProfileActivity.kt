/*
 * Hosts the current user's profile screen: it makes the toolbar the action bar with a back icon
 * and profile title, then places one profile fragment in the container. The fragment is either a
 * feed-based profile or MyProfileFragment, chosen from the social feature config.
 */
package com.syvavia.presentation.profile.myprofile

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.SocialConfig
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityMyProfileBinding
import com.syvavia.presentation.profile.contactprofile.MyProfileWithFeedFragment

class MyProfileActivity : BaseActivity<ActivityMyProfileBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareView()
    }

    private fun prepareView() {
        binding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        binding.includeToolbar.toolbar.setTitle(R.string.general_profile)
        setSupportActionBar(binding.includeToolbar.toolbar)

        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is tagged with the activity's simple class name. This runs on every
        // onCreate, including after recreation, so any restored fragment is replaced by a fresh
        // one.
        transaction.replace(com.syvavia.pdf.R.id.container, getProfileFragment(), javaClass.simpleName).commit()

    }

    private fun getProfileFragment(): Fragment {
        // The feed version is used only when SOCIAL is enabled and its SocialConfig has
        // enableUserFeed set; because of the &&, the config is read only after the feature check
        // passes.
        return if (EkoConfig().isFeatureEnabled(EkoFeature.SOCIAL) && EkoConfig().getFeatureConfig(EkoFeature.SOCIAL, SocialConfig::class.java).enableUserFeed) {
            MyProfileWithFeedFragment()
        } else {
            // Passing true makes MyProfileFragment report an options menu, which carries the
            // edit-profile action.
            MyProfileFragment.newInstance(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the options menu each time the activity becomes visible again.
        invalidateOptionsMenu()
    }

    override fun colorizeIcons() {
        binding.includeToolbar.toolbar.colorizeIcons()
    }

    override fun getViewBinding(): ActivityMyProfileBinding {
        return ActivityMyProfileBinding.inflate(layoutInflater)
    }

    @LayoutRes
    override fun getActivityLayoutRes() = R.layout.activity_my_profile
}
