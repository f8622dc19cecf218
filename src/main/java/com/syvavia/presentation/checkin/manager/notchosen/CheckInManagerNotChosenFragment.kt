/*
 * Intro screen attached by CheckInManagerNotChosenActivity, with the skip option hidden.
 */
package com.syvavia.presentation.checkin.manager.notchosen

import android.app.Activity
import android.os.Bundle
import android.view.View

import kotlinx.android.synthetic.main.fragment_check_in_manager_intro.*

class CheckInManagerNotChosenFragment : CheckInManagerNotChosenBaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        button_skip.visibility = View.GONE
    }

    // Returns RESULT_OK to the caller of the host activity and closes it.
    override fun onManagerAdded() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}
