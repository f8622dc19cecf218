/*
 * Builds a contact profile from child fragments, each given the user id and placed in its own
 * container in fragment_contact_profile. newInstance stores the id in the arguments, and
 * onActivityCreated reads it back to attach the sections. The header, action, info and gallery
 * sections are always added. The invitation status, discover rank and commendation sections depend
 * on the app config. If the arguments or the id are missing, no section is attached.
 */
package com.syvavia.presentation.profile.contactprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syvavia.App.EkoFragmentV2
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.DirectoryConfig
import com.syvavia.eko.R
import com.syvavia.eko.databinding.FragmentContactProfileBinding
import com.syvavia.presentation.profile.actions.ProfileActionFragment
import com.syvavia.presentation.profile.commendation.ProfileCommendationFragment
import com.syvavia.presentation.profile.discoverrank.DiscoverRankFragment
import com.syvavia.presentation.profile.gallery.ProfileGalleryFragment
import com.syvavia.presentation.profile.invitationstatus.ExternalUserInvitationStatusFragment
import com.syvavia.presentation.profile.personalinfo.ProfileInfoFragment
import com.syvavia.presentation.profile.profileheader.ProfileHeaderFragment

class ContactProfileFragment : EkoFragmentV2() {

    companion object {
        /**
         * Arguments key, written by newInstance and read back in onActivityCreated.
         */
        const val USER_ID = "userId"

        fun newInstance(userId: String): ContactProfileFragment {
            val fragment = ContactProfileFragment()
            val args = Bundle()
            args.putString(USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentContactProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_profile, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let { arg ->
            arg.getString(USER_ID)?.let {
                attachFragments(savedInstanceState, it)
            }
        }
    }

    private fun attachFragments(savedInstanceState: Bundle?, userId: String) {
        // On recreation the child fragment manager restores the sections, so they are attached
        // only when there is no saved state.
        if (savedInstanceState == null) {
            attachFragment(ProfileHeaderFragment.newInstance(userId), R.id.header_view)
            // The invitation status section appears only when the DIRECTORY config allows external
            // users.
            if (externalAllowed()) {
                attachFragment(ExternalUserInvitationStatusFragment.newInstance(userId), R.id.external_user_view)
            }
            if (config.isFeatureEnabled(EkoFeature.DISCOVER)) {
                attachFragment(DiscoverRankFragment.newInstance(userId), R.id.rank_view)
            }
            // The replacements run in this order, but each one is committed as its own
            // asynchronous transaction.
            attachFragment(ProfileActionFragment.newInstance(userId), R.id.action_view)
            attachFragment(ProfileInfoFragment.newInstance(userId), R.id.profile_info_view)
            attachFragment(ProfileGalleryFragment.newInstance(userId), R.id.gallery_view)
            if (config.isFeatureEnabled(EkoFeature.COMMENDATION)) {
                attachFragment(ProfileCommendationFragment.newInstance(userId), R.id.commendation_view)
            }
        }
    }

    private fun attachFragment(fragment: Fragment, containerId: Int) {
        // The child fragment manager is used because the container ids belong to this fragment's
        // own layout.
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    private fun externalAllowed(): Boolean {
        val externalConfig = config.getFeatureConfig(EkoFeature.DIRECTORY, DirectoryConfig::class.java)
        return externalConfig.externalAllowed()
    }
}
