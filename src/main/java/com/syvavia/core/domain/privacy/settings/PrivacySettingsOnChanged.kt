/*
 * Streams privacy settings updates by watching the repository entry under one fixed id string.
 * Repository errors reach subscribers unchanged.
 */
package com.syvavia.core.domain.privacy.settings

import com.syvavia.core.domain.privacy.PrivacyDomain
import com.syvavia.core.model.privacy.settings.PrivacySettings

import io.reactivex.Flowable

import javax.inject.Inject

class PrivacySettingsOnChanged @Inject constructor(
    private val privacyDomain: PrivacyDomain
) {

    fun execute(): Flowable<PrivacySettings> =
        privacyDomain.settingsRepository.flowableById("this_entity_has_no_id")
}
