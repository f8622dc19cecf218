/*
 * Holds the commendation screen's state as LiveData, with the user id kept as a plain field. init
 * gives every LiveData a non-null starting value, and the presenter depends on this when it reads
 * isCommendationByTime and isUserMySelf with !!.
 */
package com.syvavia.presentation.profile.commendation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProfileCommendationViewModel: ViewModel() {
    var userId = ""
    var isUserMySelf = MutableLiveData<Boolean>()
    var isCommendationByTime = MutableLiveData<Boolean>()
    var canRedeem = MutableLiveData<Boolean>()
    var items = MutableLiveData<List<ProfileCommendationItem>>()
    var isFetching = MutableLiveData<Boolean>()
    var totalPoints = MutableLiveData<String>()
    var redeemablePoints = MutableLiveData<String>()
    var hasError = MutableLiveData<Boolean>()

    init {
        isUserMySelf.value = false
        // Starts in points mode. The presenter reads this flag when it is constructed, so by-time
        // mode has to be set before then.
        isCommendationByTime.value = false
        canRedeem.value = false
        items.value = mutableListOf()
        isFetching.value = false
        totalPoints.value = ""
        redeemablePoints.value = ""
        hasError.value = false
    }
}
