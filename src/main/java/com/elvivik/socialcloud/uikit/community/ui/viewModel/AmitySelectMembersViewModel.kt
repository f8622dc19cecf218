package com.elvivik.socialcloud.uikit.community.ui.viewModel

import androidx.lifecycle.ViewModel

/** The view model that the member picker (amity_fragment_select_members_list) is bound to. */
class AmitySelectMembersViewModel : ViewModel()
