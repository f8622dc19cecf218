package com.syvavia.userprofile

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import com.syvavia.Settings.ProfileSettingFragment
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityProfileSettingsBinding

/**
 * The profile settings screen that the settings list and the profile screens open: the profile
 * editor (ProfileSettingFragment) under this screen's toolbar.
 */
class ProfileSettingsActivity : BaseActivityV2<ActivityProfileSettingsBinding>() {

    override fun getViewBinding(): ActivityProfileSettingsBinding =
        ActivityProfileSettingsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, ProfileSettingFragment())
                .commit()
        }
    }

    override fun setupSupportActionBar(actionBar: ActionBar) {
        super.setupSupportActionBar(actionBar)
        actionBar.setTitle(R.string.profile_tabbar)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }
}
