package com.elvivik.socialcloud.uikit.community.profile.viewmodel

import androidx.lifecycle.ViewModel

/** The view model that the edit-profile page (amity_fragment_edit_user_profile) is bound to. */
class AmityEditUserProfileViewModel : ViewModel()
