/*
 * Holds the privacy settings repository, visible only inside this module, so privacy use cases
 * share it.
 */
package com.syvavia.core.domain.privacy

import com.syvavia.core.model.privacy.settings.PrivacySettingsRepository

import javax.inject.Inject

data class PrivacyDomain @Inject constructor(
    internal val settingsRepository: PrivacySettingsRepository
)
