package com.elvivik.socialcloud.uikit.community.mycommunity.viewmodel

import androidx.lifecycle.ViewModel

/** The view model that the list of the user's communities (amity_fragment_my_community) is bound to. */
class AmityMyCommunityListViewModel : ViewModel()
