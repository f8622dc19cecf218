package com.elvivik.socialcloud.uikit.community.detailpage

import androidx.lifecycle.ViewModel

/** The view model that a community's profile page (amity_fragment_community_profile) is bound to. */
class AmityCommunityProfileViewModel : ViewModel()
