/*
 * Hosts the two-tab check-in sharing screen. onCreate first configures the toolbar, then builds
 * the pager adapter, links tabs to pages through TabLayoutMediator, and finally colors the tabs.
 * The adapter field is shared with the mediator callback, which asks it for each tab's title.
 */
package com.syvavia.presentation.checkin.sharing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCheckinSharingBinding
import com.google.android.material.tabs.TabLayoutMediator

class CheckInSharingActivity : BaseActivityV2<ActivityCheckinSharingBinding>() {

    /**
     * Assigned in setupTabLayout during onCreate; reading it before then throws.
     */
    private lateinit var fragmentStateAdapter: CheckInSharingFragmentStateAdapter

    companion object {
        /**
         * Builds an explicit intent with no extras, since this screen reads none.
         */
        fun getIntent(context: Context) =
            Intent(context, CheckInSharingActivity::class.java)
    }

    override fun getViewBinding(): ActivityCheckinSharingBinding {
        return ActivityCheckinSharingBinding.inflate(layoutInflater)
    }

    override fun getActivityLayoutRes() = R.layout.activity_checkin_sharing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setupTabLayout()
    }

    private fun setupTabLayout() {
        fragmentStateAdapter = CheckInSharingFragmentStateAdapter(this)
        // setup viewPage
        binding.apply {
            viewPager.adapter = fragmentStateAdapter
            // attach() throws unless the pager already has an adapter, so the adapter must be set
            // first. After attaching, there is one tab per adapter item, titled through getTitle.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = getString(fragmentStateAdapter.getTitle(position))
            }.attach()
        }
        Colorizer.apply(ColorType.ACTION_COLOR)
            .toTabTheme()
            .on(binding.tabLayout)
    }

    private fun setToolbar() {
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation icon simply finishes this activity.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.colorizeIcons()
        supportActionBar?.title = getString(R.string.check_in_sharing)
    }
}
