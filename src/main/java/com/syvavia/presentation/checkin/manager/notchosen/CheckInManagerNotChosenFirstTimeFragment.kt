/*
 * First-run version of the intro screen, placed inside a check-in parent fragment. Both skipping
 * and choosing a manager lead on to the dashboard.
 */
package com.syvavia.presentation.checkin.manager.notchosen

import android.os.Bundle
import android.view.View

import com.syvavia.eko.R
import com.syvavia.presentation.checkin.dashboard.fragment.CheckInDashboardFragment
import com.syvavia.presentation.checkin.parent.CheckInParentContract

class CheckInManagerNotChosenFirstTimeFragment : CheckInManagerNotChosenBaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.title = getString(R.string.check_in_manager_tabbarr)
    }

    override fun skipButtonClicked() {
        goToDashBoard()
    }

    override fun onManagerAdded() {
        goToDashBoard()
    }

    /**
     * Works only when the parent fragment implements ParentFunction; otherwise the safe cast
     * yields null and nothing happens.
     */
    private fun goToDashBoard() {
        (parentFragment as? CheckInParentContract.ParentFunction)?.replaceChildFragment(CheckInDashboardFragment())
    }
}
