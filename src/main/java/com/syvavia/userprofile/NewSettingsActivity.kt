package com.syvavia.userprofile

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivitySettingsBinding
import com.syvavia.feature.authorized.more.fragment.SettingsFragment

/**
 * The settings screen that the More screen's settings item opens: the settings list
 * (SettingsFragment, which hides its own toolbar) under this screen's toolbar.
 */
class NewSettingsActivity : BaseActivityV2<ActivitySettingsBinding>() {

    override fun getViewBinding(): ActivitySettingsBinding =
        ActivitySettingsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, SettingsFragment())
                .commit()
        }
    }

    override fun setupSupportActionBar(actionBar: ActionBar) {
        super.setupSupportActionBar(actionBar)
        actionBar.setTitle(R.string.settings_tabbar)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }
}
