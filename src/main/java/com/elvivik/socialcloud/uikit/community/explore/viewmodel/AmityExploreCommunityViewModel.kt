package com.elvivik.socialcloud.uikit.community.explore.viewmodel

import androidx.lifecycle.ViewModel

/** The view model that the explore page (recommended, trending and category sections) is bound to. */
class AmityExploreCommunityViewModel : ViewModel()
