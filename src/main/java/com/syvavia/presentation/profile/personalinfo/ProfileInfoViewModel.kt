/*
 * Holds the profile items and the id of the user whose profile is shown, so they survive
 * configuration changes.
 */
package com.syvavia.presentation.profile.personalinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.ArrayList

class ProfileInfoViewModel : ViewModel() {

    var items: MutableLiveData<List<ProfileInfoItem>>

    var userId: String = ""

    init {
        val liveData = MutableLiveData<List<ProfileInfoItem>>()
        // Observers first see an empty list rather than null.
        liveData.value = ArrayList()
        items = liveData
    }

}
