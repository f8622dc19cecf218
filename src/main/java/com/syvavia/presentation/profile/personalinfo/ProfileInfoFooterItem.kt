/*
 * Holds footer visibility and expansion as observable LiveData, both starting false.
 */
package com.syvavia.presentation.profile.personalinfo

import androidx.lifecycle.MutableLiveData

class ProfileInfoFooterItem {
    var isVisible = MutableLiveData<Boolean>().apply { value = false }
    var isExpanded = MutableLiveData<Boolean>().apply { value = false }
}
