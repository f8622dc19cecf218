package com.elvivik.socialcloud.uikit.community.members

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/** A community's member and moderator lists: the search box's text, kept in two-way sync by the layouts. */
class AmityCommunityMembersViewModel : ViewModel() {
    val searchString = ObservableField("")
}
