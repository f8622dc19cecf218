/*
 * Intro screen that requests location and storage permissions before the check-in flow continues.
 * When the view is created it checks them. If all are held, the presenter picks the next screen at
 * once. Otherwise it loads the user name for the title and waits for the button. The button
 * requests the permissions, and the result either hands off to the presenter or shows a snackbar
 * leading to app settings. Each resume re-syncs manager and direct reports, and navigation goes
 * through the parent fragment's replaceChildFragment.
 */
package com.syvavia.presentation.checkin.intro

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.syvavia.App.Eko
import com.syvavia.App.EkoFragmentV2
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.dashboard.fragment.CheckInDashboardFragment
import com.syvavia.presentation.checkin.manager.notchosen.CheckInManagerNotChosenFirstTimeFragment
import com.syvavia.presentation.checkin.parent.CheckInParentContract
import com.google.android.material.snackbar.Snackbar
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_check_in_intro.*

class CheckInIntroFragment : EkoFragmentV2(), CheckInIntroContract.View {

    // Filled through the generated component in injectDependencies.
    @Inject
    lateinit var presenter: CheckInIntroContract.Presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        goToNextScreenWhenPermissionsGranted()
        setUpViews()
    }

    override fun injectDependencies() {
        DaggerCheckInIntroScope_Component
            .factory()
            .create(requireActivity().application, this)
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.syncManager()
        presenter.syncDirectReports()
    }

    // The request code is not compared, so any permission result delivered here takes the same
    // branch.
    override fun onRequestPermissionsResult(rc: Int, perms: Array<out String>, grants: IntArray) {
        super.onRequestPermissionsResult(rc, perms, grants)
        // An empty grants array, as from a cancelled request, counts as not granted.
        if (allGranted(grants)) {
            presenter.goToNextScreen()
        } else {
            showPermissionDeniedFeedback()
        }
    }

    // Returns this fragment, which compiles only because the base type is a
    // LifecycleProvider<FragmentEvent>.
    override val provider: LifecycleProvider<FragmentEvent>
        get() = this

    override fun getFragmentLayoutRes(): Int = R.layout.fragment_check_in_intro

    override fun setUsername(userName: String) {
        title.text = getString(R.string.check_in_intro_title, userName)
    }

    override fun resetNextButton() {
        // Posted to the UI thread so callers off the main thread can use it, and skipped when the
        // fragment has no activity.
        activity?.runOnUiThread { next.reset() }
    }

    // The snackbar action opens the app's settings, where permissions can still be granted after a
    // denial.
    override fun showPermissionDeniedFeedback() {
        Snackbar.make(container, getString(R.string.check_in_intro_alert_change_permission_settings_message),
            Snackbar.LENGTH_LONG).setAction(
            R.string.check_in_intro_alert_change_permission_settings_button
        ) { goToAppSettings() }.show()
    }

    override fun goToCheckInDashBoard() {
        navigateToFragment(CheckInDashboardFragment())
    }

    override fun goToManagerSelection() {
        navigateToFragment(CheckInManagerNotChosenFirstTimeFragment())
    }

    // Grants of [0, 0, 0] pass, [0, -1, 0] fail, and an empty array fails because of the
    // isNotEmpty guard.
    private fun allGranted(grants: IntArray) =
        grants.isNotEmpty() && grants.all { it == PackageManager.PERMISSION_GRANTED }

    // Does nothing when the parent does not implement ParentFunction.
    private fun navigateToFragment(fragment: Fragment) {
        (parentFragment as? CheckInParentContract.ParentFunction)?.replaceChildFragment(fragment)
    }

    private fun setUpViews() {
        applyThemeColors()
        next.setOnClickListener { _ ->
            requestPermissions()
        }
    }

    private fun applyThemeColors() {
        // Uppercased with the default locale.
        next.setText(getString(R.string.check_in_intro_button_allow_location_access).toUpperCase())
    }

    private fun goToAppSettings() {
        context?.startActivity(Intent().apply {
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Targets this app's own details page through its package name.
            data = Uri.fromParts("package", Eko.get().packageName, null)
        })
    }

    private fun goToNextScreenWhenPermissionsGranted() {
        // All three permissions must be granted, and a single missing one routes to getUserName
        // instead.
        if (hasPermissions()) {
            presenter.goToNextScreen()
        } else {
            presenter.getUserName()
        }
    }

    private fun requestPermissions() {
        // The request code 1234 is not checked anywhere in the result handler.
        requestPermissions(permissions(), 1234)
    }

    private fun hasPermissions() =
        permissions().all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }

    // Both the initial check and the request use this same list, so a change here affects both.
    private fun permissions() =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
