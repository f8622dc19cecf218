/*
 * Holds the state shared by the profile action view and presenter: the profile user id, whether
 * the actions show, and whether commendation is enabled.
 */
package com.syvavia.presentation.profile.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature

class ProfileActionViewModel : ViewModel() {

    val config: EkoConfig = EkoConfig()

    var userId: String = ""

    var isActionViewVisible = MutableLiveData<Boolean>().apply {
        value = false
    }

    var isCommendationEnable = config.isFeatureEnabled(EkoFeature.COMMENDATION)
}
