/*
 * Hosts a social feed in a child container and starts social cloud registration when the fragment
 * is created. Subclasses choose the feed through getFragment(), which is placed in the container
 * during onCreate. When registration completes, the config-update panel and the retry button are
 * hidden. When it fails, they are shown and the button is enabled. Clicking a user opens that
 * user's contact profile.
 */
package com.syvavia.social

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.fragment.app.Fragment

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.uikit.community.newsfeed.listener.AmityUserClickListener
import com.syvavia.App.EkoFragmentV2
import com.syvavia.eko.R
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class SocialFragment : EkoFragmentV2(), AmityUserClickListener {

    override fun getFragmentLayoutRes() = R.layout.fragment_social

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_social_container, getFragment())
            .commit()

        registerAmitySocialCloudIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.config_retry_button)
            .setOnClickListener {
                // The button is disabled before retrying so that repeated taps cannot start
                // overlapping registrations. Only the error path enables it again.
                requireView().findViewById<Button>(R.id.config_retry_button).isEnabled = false
                registerAmitySocialCloudIfNeeded()
            }
    }

    abstract fun getFragment(): Fragment

    private fun registerAmitySocialCloudIfNeeded() {
        // The registration work runs on the io scheduler, and the view updates run on the main
        // thread. The subscription ends with this fragment's lifecycle.
        SocialViewModel().registerAmitySocialCloudIfNeeded().observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                requireView().findViewById<View>(R.id.fragment_social_update_config).visibility = View.GONE
                requireView().findViewById<Button>(R.id.config_retry_button).visibility = View.GONE
                requireView().findViewById<Button>(R.id.config_retry_button).isEnabled = false
            }
            .doOnError {
                requireView().findViewById<View>(R.id.fragment_social_update_config).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.config_retry_button).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.config_retry_button).isEnabled = true
            }
            .subscribeOn(Schedulers.io())
            .untilLifecycleEnd(this).allowInComplete().subscribe()
    }

    override fun onClickUser(user: AmityUser) {
        // If this is already a contact profile screen, it is closed first so that profiles do not
        // stack on top of each other.
        if (requireActivity() is ContactProfileActivity) requireActivity().finish()
        ContactProfileActivity.startInstance(requireContext(), user.userId)
    }
}
