/*
 * Shows the current user's profile as a stack of child fragments: header, optional discover rank,
 * personal info, gallery and optional commendations, each given the user id from preferences.
 * onCreateView must inject first, because MyProfileModule needs this fragment to build the view
 * model and presenter; only then does it attach the children and bind the layout. The options menu
 * offers an edit action that opens profile settings, with hasLeft guarding against repeated starts
 * until a result comes back. On resume, unread commendations trigger a recent-commendations
 * dialog.
 */
package com.syvavia.presentation.profile.myprofile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.syvavia.App.EkoFragmentV2
import com.syvavia.App.RealmLogger
import com.syvavia.Commendation.RecentCommendationsDialogFragment
import com.syvavia.Models.Commendation
import com.syvavia.config.EkoFeature
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.Activities.ActivityColorizer
import com.syvavia.eko.R
import com.syvavia.eko.databinding.FragmentMyProfileBinding
import com.syvavia.presentation.profile.commendation.ProfileCommendationFragment
import com.syvavia.presentation.profile.discoverrank.DiscoverRankFragment
import com.syvavia.presentation.profile.gallery.ProfileGalleryFragment
import com.syvavia.presentation.profile.personalinfo.ProfileInfoFragment
import com.syvavia.presentation.profile.profileheader.ProfileHeaderFragment
import com.syvavia.userprofile.ProfileSettingsActivity

import javax.inject.Inject

class MyProfileFragment : EkoFragmentV2(), MyProfileContract.View {

    @Inject
    lateinit var presenter: MyProfileContract.Presenter
    @Inject
    lateinit var viewModel: MyProfileViewModel

    private lateinit var binding: FragmentMyProfileBinding

    override fun isEnableEnterAnimation(): Boolean = true

    /**
     * Set when settings are opened and cleared in onActivityResult, so a second tap cannot start
     * another settings activity while one is pending.
     */
    private var hasLeft: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inject()
        // The replace transactions are committed, not run immediately, so they take effect after
        // the layout inflated below has been returned and its container ids exist.
        attachFragments(savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (config.isFeatureEnabled(EkoFeature.COMMENDATION)) {
            val unreads = Commendation.unreads(RealmLogger.getInstance())
            // A single unread commendation is enough to show the dialog, and it shows again on
            // every resume while unreads remain.
            if (unreads.size > 0) {
                RecentCommendationsDialogFragment.showInstance(fragmentManager)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result clears the guard, whatever the request code.
        hasLeft = false
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_edit_profile, menu)
        val activity = activity
        // Only activities implementing ActivityColorizer get their toolbar icons recoloured after
        // the menu is inflated.
        if (activity is ActivityColorizer) {
            (activity as ActivityColorizer).colorizeIcons()
        }
    }

    override fun hasOptionMenu(): Boolean {
        val arguments = arguments
        // Missing arguments or a missing key both mean no menu, so a fragment built without
        // newInstance shows none.
        return arguments != null && arguments.getBoolean(HAS_OPTION_MENU_KEY, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (R.id.action_edit_my_profile == item.itemId) {
            goToSettings()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun inject() {
        DaggerMyProfileComponent.builder().myProfileModule(MyProfileModule(this)).build().inject(this)
    }

    private fun attachFragments(savedInstanceState: Bundle?) {
        // Children are attached only on first creation; after recreation the child fragment
        // manager restores them itself.
        if (savedInstanceState == null) {
            val userId = EkoSharedPreferencesSingleWrapper.myUserId()

            attachFragment(ProfileHeaderFragment.newInstance(userId), R.id.header_view)

            // Rank and commendation sections depend on feature flags, while header, info and
            // gallery are always attached.
            if (config.isFeatureEnabled(EkoFeature.DISCOVER)) {
                attachFragment(DiscoverRankFragment.newInstance(userId), R.id.rank_view)
            }
            attachFragment(ProfileInfoFragment.newInstance(userId), R.id.profile_info_view)

            attachFragment(ProfileGalleryFragment.newInstance(userId), R.id.gallery_view)

            if (config.isFeatureEnabled(EkoFeature.COMMENDATION)) {
                attachFragment(ProfileCommendationFragment.newInstance(userId), R.id.commendation_view)
            }
        }
    }

    private fun attachFragment(fragment: Fragment, containerId: Int) {
        // Uses the child manager so each section lives, and is restored, along with this fragment.
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()

    }

    private fun goToSettings() {
        if (!hasLeft) {
            hasLeft = true
            val settingsIntent = Intent(context, ProfileSettingsActivity::class.java)
            startActivityForResult(settingsIntent, SETTINGS_REQUEST_CODE)
        }
    }

    companion object {

        private const val HAS_OPTION_MENU_KEY = "myprofile.fragment.has.option.menu.key"
        /**
         * Request code passed when starting profile settings.
         */
        const val SETTINGS_REQUEST_CODE = 10002

        /**
         * Stores the menu flag in the arguments bundle, where hasOptionMenu reads it back, so it
         * survives recreation.
         */
        fun newInstance(hasOptionMenu: Boolean): MyProfileFragment {
            val fragment = MyProfileFragment()
            val bundle = Bundle()
            bundle.putBoolean(HAS_OPTION_MENU_KEY, hasOptionMenu)
            fragment.arguments = bundle
            return fragment
        }
    }
}
