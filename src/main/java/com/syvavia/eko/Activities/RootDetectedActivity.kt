/*
 * Shows a screen built from activity_root_detected through the base activity's view binding, whose
 * only wired control is an OK button that finishes the activity.
 */
package com.syvavia.eko.Activities

import android.os.Bundle

import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityRootDetectedBinding

class RootDetectedActivity: BaseActivityV2<ActivityRootDetectedBinding>() {
    override fun getActivityLayoutRes(): Int = R.layout.activity_root_detected

    override fun getViewBinding(): ActivityRootDetectedBinding =
        ActivityRootDetectedBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nothing else happens on dismissal; finish() just closes this screen.
        binding.rootDetectedOkButton.setOnClickListener {
            finish()
        }
    }
}
