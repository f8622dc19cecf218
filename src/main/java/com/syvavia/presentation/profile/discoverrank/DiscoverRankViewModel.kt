/*
 * Holds the discover rank screen's state for data binding. Each LiveData starts with a non-null
 * default, so the presenter can read isRankingVisible.value directly.
 */
package com.syvavia.presentation.profile.discoverrank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DiscoverRankViewModel : ViewModel() {

    var userId = ""
    var isRankingVisible = MutableLiveData<Boolean>().apply { value = false }
    var isLoadingRanking = MutableLiveData<Boolean>().apply { value = false }
    var rank = MutableLiveData<String>().apply { value = "" }
    var score = MutableLiveData<String>().apply { value = "" }
}
