package com.elvivik.socialcloud.uikit.community.home.fragments

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

/**
 * State of the community home page that its layout binds: whether the global search replaces the
 * tabs, and whether the search box is still empty (the empty-search overlay shows only then).
 */
class AmityCommunityHomeViewModel : ViewModel() {
    val isSearchMode = ObservableBoolean(false)
    val emptySearchString = ObservableBoolean(true)
}
