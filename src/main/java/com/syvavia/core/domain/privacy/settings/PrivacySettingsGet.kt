/*
 * Reads the stored privacy settings once. If the repository fails, the Single emits a newly
 * constructed default PrivacySettings, so callers never see that error.
 */
package com.syvavia.core.domain.privacy.settings

import com.syvavia.core.domain.privacy.PrivacyDomain
import com.syvavia.core.model.privacy.settings.PrivacySettings

import io.reactivex.Single

import javax.inject.Inject

class PrivacySettingsGet @Inject constructor(
    private val privacyDomain: PrivacyDomain
) {
    fun execute(): Single<PrivacySettings> {
        return privacyDomain
            .settingsRepository
            .first()
            .onErrorReturnItem(PrivacySettings())
    }
}
