/*
 * Passes the server's last-update time to the repository's syncIfOutdated, which decides whether
 * to sync.
 */
package com.syvavia.core.domain.privacy.settings

import com.syvavia.core.domain.privacy.PrivacyDomain

import io.reactivex.Completable

import javax.inject.Inject

class PrivacySettingsSync @Inject constructor(
    private val privacyDomain: PrivacyDomain
) {

    fun execute(newSettingsLastUpdated: Long): Completable =
        privacyDomain.settingsRepository.syncIfOutdated(newSettingsLastUpdated = newSettingsLastUpdated)
}
