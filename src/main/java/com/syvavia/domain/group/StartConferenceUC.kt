/*
 * Starts a conference for a group, choosing which repository call to make from the Jitsi feature
 * config, which is read on each call.
 */
package com.syvavia.domain.group

import com.syvavia.Models.ConferenceData
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.JitsiConfig
import com.syvavia.data.group.repository.GroupRepository

import io.reactivex.Single

import javax.inject.Inject

class StartConferenceUC @Inject constructor(
    private val repository: GroupRepository,
) {

    fun execute(groupId: String): Single<ConferenceData> {
        // When useJitsiSDK is false, the VToken variant of the start call is used instead.
        return if (EkoConfig().getFeatureConfig(EkoFeature.JITSI, JitsiConfig::class.java).useJitsiSDK) {
            repository.startConference(groupId)
        } else {
            repository.startConferenceWithVToken(groupId)
        }
    }
}
