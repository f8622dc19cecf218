/*
 * Shows the current user's own profile as tabbed pages, with a create-post button that appears
 * only while the news feed tab is selected; the tab is matched by its title. The options menu adds
 * an edit-profile entry that opens ProfileSettingsActivity for a result. The hasLeft flag blocks a
 * second launch until a result comes back, so quick repeated taps open only one settings screen.
 */
package com.syvavia.presentation.profile.contactprofile

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elvivik.socialcloud.uikit.community.utils.AmityCommunityNavigation
import com.syvavia.App.EkoFragmentV2
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.Activities.ActivityColorizer
import com.syvavia.eko.R
import com.syvavia.userprofile.ProfileSettingsActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_user_profile_with_feed.*

class MyProfileWithFeedFragment : EkoFragmentV2() {

    private var hasLeft = false

    override fun getFragmentLayoutRes(): Int {
        return R.layout.fragment_user_profile_with_feed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        (activity as? AppCompatActivity)?.let {
            pager.adapter = MyProfileWithFeedPagerAdapter(childFragmentManager, it)
            tabs.setupWithViewPager(pager)

            Colorizer.apply(ColorType.ACTION_COLOR)
                .toTabTheme()
                .on(tabs)

            Colorizer.apply(ColorType.THEME_COLOR)
                .toImageTintList()
                .on(post_fab)

            addTabSelectedListener()

            post_fab.setOnClickListener {
                AmityCommunityNavigation.navigateToCreatePost(requireContext())
            }

            // The button starts hidden; only onTabSelected shows it, and only when the selected
            // tab's title is the news feed.
            post_fab.hide()
        }
    }

    private fun addTabSelectedListener() {
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or null title becomes an empty name, which is passed to isNewsFeed
                // like any other title.
                val tabName = tab?.text?.toString() ?: ""
                val isNewsFeed = MyUserProfilePage.isNewsFeed(tabName)
                if (isNewsFeed) {
                    post_fab.show()
                } else {
                    post_fab.hide()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun hasOptionMenu(): Boolean {
        return true
    }

    override fun isEnableEnterAnimation(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_edit_profile, menu)
        // Icon tinting runs only when the host activity implements ActivityColorizer.
        if (activity is ActivityColorizer) (activity as ActivityColorizer).colorizeIcons()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (R.id.action_edit_my_profile == item.itemId) {
            goToSettings()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result, whatever its request code, clears the guard so settings can be opened again.
        hasLeft = false
    }

    private fun goToSettings() {
        // While a settings launch is pending, further taps are ignored.
        if (!hasLeft) {
            hasLeft = true
            startActivityForResult(Intent(context, ProfileSettingsActivity::class.java), 10002)
        }
    }
}
